/*
 * Holds the state of the form for a bank account that funds HSA contributions. Each text input is
 * a Field, and FormData groups them. The fields are prefilled from an account being edited, and
 * the HSA accounts the bank account may fund are loaded once, when the view model is built. The
 * screen reads the fields through FormData and then calls createExternalBankAccount or
 * updateExternalBankAccount. Each of those reads the signed-in user and sends its identifiers to
 * the gateway along with the account.
 */
package app.profile.viewmodel

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import accountactivity2.AccountsRepository
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.DeviceParametersProvider
import app.ui.FieldValidationState
import app.ui.ValidationRules
import com.zenrador.fismobile.api.ApiExternalBankAccount
import com.zenrador.fismobile.api.ParticipantHsaServiceGateway
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.profile.HsaContributionAccount

/**
 * The form of a bank account that funds HSA contributions: a new one, or [account] being edited.
 * [hsaCustodian], when given, is the HSA the account is for.
 */
class HsaContributionsAccountViewModel(
    val account: HsaContributionAccount?,
    val hsaCustodian: Account?,
    val participantHsaGateway: ParticipantHsaServiceGateway,
    val accountsRepository: AccountsRepository
) : BaseViewModel() {

    /** One text field of the form; a confirmation field must repeat [original]. */
    class Field(private val original: Field? = null) {
        val state: FieldValidationState<String> = ValidationRules.notBlankField()
        val value get() = state.value
        val error = ObservableBoolean(false)

        fun text(): String = state.currentValue().orEmpty().trim()

        /**
         * A field is valid when its trimmed text is not empty and, for a confirmation field,
         * equals the trimmed text of its original. For example, "123 " confirmed by "123" passes,
         * while a blank field fails, and so does "123" against "124".
         */
        fun isValid(): Boolean = text().isNotEmpty() && (original == null || text() == original.text())

        /**
         * error changes only when this is called, so a field stays unmarked until the screen asks
         * for validation.
         */
        fun showError() {
            error.set(!isValid())
        }

        fun requestFocus(field: EditText?) = state.requestFocus(field)
    }

    class FormData {
        val accounts = ObservableField<List<Account>>()
        val selectedAccount = ObservableField<Account?>()
        val custodianSelectable = ObservableBoolean(false)
        val avsFirstNameField = Field()
        val avsLastNameField = Field()
        val accountNumberField = Field()
        /**
         * Each confirmation field refers to its original, so the original has to be declared above
         * it to be initialized first.
         */
        val accountNumberConfirmField = Field(accountNumberField)
        val routingNumberField = Field()
        val routingNumberConfirmField = Field(routingNumberField)
        val accountType = ObservableField(AccountType.CHECKING)

        val account get() = selectedAccount
    }

    val formData = FormData()
    val form get() = formData

    val loadAccounts: CoroutineRunner<List<Account>> = createLiveData()
    val postAccount: CoroutineRunner<Unit> = createMutableLiveData()
    val postHsaContributionsAccount: CoroutineRunner<HsaContributionAccount?> = createMutableLiveData()

    init {
        account?.let {
            formData.avsFirstNameField.value.set(it.firstName)
            formData.avsLastNameField.value.set(it.lastName)
            formData.accountNumberField.value.set(it.accountNumber)
            // Each confirmation field gets the same value as its original, so an edited account
            // that is left unchanged passes isValid.
            formData.accountNumberConfirmField.value.set(it.accountNumber)
            formData.routingNumberField.value.set(it.routingNumber)
            formData.routingNumberConfirmField.value.set(it.routingNumber)
            // An edited account whose type is NONE keeps the default CHECKING.
            if (it.accountType != AccountType.NONE) formData.accountType.set(it.accountType)
        }
        // The HSAs the account can fund; the user picks one only when none is given and there
        // are several.
        loadAccounts.loadWithUser(viewModelScope) { user, _ ->
            val hsas = accountsRepository.loadAccountsLight(user).filter { it.isHSA }
            formData.accounts.set(hsas)
            // Picks the given custodian first. Failing that, it picks the HSA whose
            // productPartnerId matches the edited account's dataPartnerId, and then the only HSA
            // when there is exactly one. With two or more HSAs and no match, the selection stays
            // null.
            formData.selectedAccount.set(
                hsaCustodian
                    ?: hsas.firstOrNull { account != null && it.productPartnerId == account.dataPartnerId }
                    ?: hsas.singleOrNull()
            )
            // For example, with no custodian, no edited account and three HSAs, the selection is
            // null and the user must choose.
            formData.custodianSelectable.set(hsaCustodian == null && account == null && hsas.size > 1)
            hsas
        }
    }

    fun userSession(): DeviceParametersProvider = getService()

    suspend fun createExternalBankAccount(account: ApiExternalBankAccount) {
        val user = getService().requireUserInfo()
        participantHsaGateway.createExternalBankAccount(user.pan, user.tpaId, user.employerId, user.employeeId, account)
    }

    /** Saves the edited account and returns it as saved. */
    suspend fun updateExternalBankAccount(account: ApiExternalBankAccount): HsaContributionAccount {
        val user = getService().requireUserInfo()
        participantHsaGateway.updateExternalBankAccount(user.pan, user.tpaId, user.employerId, user.employeeId, account)
        // The returned account is built from the fields of the account that was sent, with
        // bankAcctTypeCde converted by AccountType.fromInt.
        return HsaContributionAccount(
            account.extBankAcctKey, account.avsFirstName, account.avsLastName, account.bankAccountNumber,
            account.bankRoutingNumber, AccountType.fromInt(account.bankAcctTypeCde), account.bankAccountStatusCde,
            account.confirmDte, account.dataPartnerId, account.tpaId
        )
    }
}
