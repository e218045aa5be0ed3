package app.jalletec

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.quanotix.detail.BaseViewModel
import app.ui.ConsumableLiveData
import app.ui.ConsumableValue
import com.zenrador.fismobile.api.ConditionsService
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.profile.Dependent

/**
 * The chronic conditions of one member of the funding calculator ([dependent], or the employee
 * when null): the conditions checked, and saving them.
 */
class FundingCalculatorEditConditionsViewModel(
    val conditionsService: ConditionsService,
    val dependent: Dependent?,
    val participantFirstName: String?,
    val allowSubmitIfConditionsEmpty: Boolean
) : BaseViewModel() {

    @JvmField val selectedConditions = ObservableField<Set<Condition>>()

    /** The name of the member whose conditions are edited. */
    val memberName: String? get() = dependent?.fullName ?: participantFirstName

    /** Whether saving is offered: with a condition checked, or when no condition may be saved. */
    val canSubmit = object : ObservableBoolean(selectedConditions as Observable) {
        override fun get() = allowSubmitIfConditionsEmpty || !selectedConditions.get().isNullOrEmpty()
    }

    /** Saves the conditions; [loadRequest] is the same request. */
    @JvmField val runner = createLiveData<Any?>()
    val loadRequest get() = runner

    /** One event per tap on save; the screen then submits the conditions checked. */
    val events = ConsumableLiveData<Unit>()

    fun submit() {
        if (canSubmit.get()) {
            events.source.value = ConsumableValue(Unit)
        }
    }
}
