package app.dependents.details

import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.AccessRightChecker
import app.service.CardsService
import app.service.DependentService
import app.ui.ConsumableLiveData
import com.zenrador.fismobile.model.profile.DependentDetails

/**
 * One dependent's details, and a card issued for the dependent.
 */
class DependentDetailsViewModel internal constructor(
    val dependentService: DependentService,
    internal val cardsService: CardsService,
    val accessRights: AccessRightChecker
) : BaseViewModel() {

    val dependentDetails: CoroutineRunner<DependentDetails> = createLiveData()
    @JvmField val issueCard: CoroutineRunner<Unit> = createMutableLiveData()
    @JvmField val launcher: CoroutineRunner<Unit> = issueCard

    /** The id of a dependent the user asked to issue a card for, to be confirmed. */
    val events = ConsumableLiveData<String>()

    fun loadDetails(dependentId: String) {
        dependentDetails.loadWithUser(viewModelScope) { user, _ ->
            dependentService.getDependentDetails(user.tpaId, user.employerId, user.employeeId, dependentId)
        }
    }

    /** Asks the user to confirm a card for the dependent. */
    fun requestCard(details: DependentDetails?) {
        details?.dependentID?.let { events.value = it }
    }
}
