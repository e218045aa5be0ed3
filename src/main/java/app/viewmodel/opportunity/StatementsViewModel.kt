package app.viewmodel.opportunity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import accountactivity2.AccountsRepository
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.ui.ConsumableLiveData
import com.squareup.moshi.Moshi
import com.zenrador.fismobile.api.HSAStatementsService
import com.zenrador.fismobile.api.HSAStatementsServiceGateway
import com.zenrador.fismobile.model.statement.StatementDeliveryType
import com.zenrador.fismobile.model.user.UserInfo

typealias StatementDeliveryViewModel = StatementsViewModel
typealias StatementViewModel = StatementsViewModel

/**
 * The statement e-delivery preference of the participant's HSA accounts: the delivery now set,
 * see [reloadDeliveryOptions], and its change to the type the user picks.
 */
class StatementsViewModel(
    val statementsService: HSAStatementsService,
    val statementsGateway: HSAStatementsServiceGateway,
    val accountsRepository: AccountsRepository
) : BaseViewModel() {

    /** Reads the JSON string the delivery option comes as. */
    class ResponseParser {
        private val adapter = Moshi.Builder().build().adapter(String::class.java).lenient()

        fun parseOrDefault(json: String?, default: String): String =
            json?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: default
    }

    val responseParser = ResponseParser()

    val loadRequest: CoroutineRunner<List<StatementDeliveryType>> = createMutableLiveData()
    val uploadRequest: CoroutineRunner<StatementDeliveryType> = createMutableLiveData()
    val selectionLiveData = MutableLiveData<StatementDeliveryType?>()
    /** Raised when the confirmation screen is left. */
    val events = ConsumableLiveData<Unit>()

    /** The delivery stored now, once loaded or changed. */
    var deliveryType: StatementDeliveryType? = null
        private set

    var selectedType: StatementDeliveryType? = null
        set(value) {
            field = value
            selectionLiveData.value = value
        }

    /** The delivery codes of the participant's statements: one per HSA account. */
    suspend fun loadDeliveryCodes(user: UserInfo): List<String> =
        accountsRepository.loadAccountsLight(user).filter { it.isHSA }.map { it.flexAccountId }

    fun load() {
        loadRequest.loadWithUser(viewModelScope) { user, _ ->
            reloadDeliveryOptions(user).also { deliveryType = it.singleOrNull() }
        }
    }

    /** Stores the selected delivery for every statement kind, unless it is stored already. */
    fun upload() {
        val type = selectedType ?: return
        val code = type.stringCode ?: return
        if (type == deliveryType) return
        uploadRequest.loadWithUser(viewModelScope) { user, _ ->
            loadDeliveryCodes(user).forEach {
                statementsGateway.updateStatementsDeliveryOption(user.pan, user.tpaId, user.employerId, user.employeeId, it, code)
            }
            deliveryType = type
            type
        }
    }
}
