package app.viewmodel.opportunity

import androidx.lifecycle.viewModelScope
import accountactivity2.AccountsRepository
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.ui.ConsumableLiveData
import com.zenrador.fismobile.api.HSATaxFormsService
import com.zenrador.fismobile.api.HSATaxFormsServiceGateway
import com.zenrador.fismobile.model.taxForm.TaxFormType
import com.zenrador.fismobile.model.user.UserInfo

/**
 * The tax-form e-delivery preference of the participant's HSA accounts: the delivery now set and
 * its change to the type the user picks.
 */
class TaxFormsViewModel(
    val taxFormsService: HSATaxFormsService,
    val taxFormsGateway: HSATaxFormsServiceGateway,
    val accountsRepository: AccountsRepository
) : BaseViewModel() {

    val taxFormsRequest: CoroutineRunner<List<TaxFormType>> = createMutableLiveData()
    val uploadRequest: CoroutineRunner<TaxFormType> = createMutableLiveData()
    /** Raised when a delivery is to be sent while none is picked. */
    val navigationEvent = ConsumableLiveData<Unit>()

    var selectedType: TaxFormType? = null

    val navigateEvent get() = navigationEvent

    /** The delivery codes of the participant's tax forms: one per HSA account. */
    suspend fun loadDeliveryCodes(user: UserInfo): List<String> =
        accountsRepository.loadAccountsLight(user).filter { it.isHSA }.map { it.flexAccountId }

    fun loadTaxForms() {
        taxFormsRequest.loadWithUser(viewModelScope) { user, _ ->
            loadDeliveryCodes(user).map {
                TaxFormType.fromInt(taxFormsService.taxFormsDeliveryOption(user.tpaId, user.employerId, user.employeeId, it) ?: -1)
            }.distinct()
        }
    }

    /** Stores the selected delivery for every tax form kind. */
    fun upload() {
        val type = selectedType
        if (type == null || type == TaxFormType.UNKNOWN) {
            navigationEvent.value = Unit
            return
        }
        uploadRequest.loadWithUser(viewModelScope) { user, _ ->
            loadDeliveryCodes(user).forEach {
                taxFormsGateway.updateTaxFormsDeliveryOption(user.pan, user.tpaId, user.employerId, user.employeeId, it, type.intCode)
            }
            type
        }
    }
}
