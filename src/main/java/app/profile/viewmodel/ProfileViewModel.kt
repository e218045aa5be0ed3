package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import accountactivity2.AccountsRepository
import app.quanotix.detail.BaseViewModel
import app.service.AccessRightChecker
import app.service.DependentService
import app.service.EmployeeService
import app.ui.ConsumableLiveData
import app.ui.ConsumableValue
import app.ui.LoadableRequest
import com.zenrador.fismobile.api.ParticipantHsaService
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.HsaContributionAccount
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import withdrawal.account.WithdrawalAccountForm

/**
 * The signed-in employee's profile, shared by the profile screens of an activity: the profile,
 * its dependents and the bank accounts that fund HSA contributions, and the direct-deposit
 * account update.
 */
class ProfileViewModel(
    val employeeService: EmployeeService,
    val dependentService: DependentService,
    val participantHsaService: ParticipantHsaService,
    val accountsRepository: AccountsRepository,
    @JvmField val accessRights: AccessRightChecker
) : BaseViewModel() {

    /** The profile as last loaded or saved; an empty one before the first load. */
    @JvmField var profileUser: ProfileUser = ProfileUser()

    val profile = LoadableRequest<ProfileUser?>()
    val dependents = LoadableRequest<List<Dependent>?>()
    val hsaAccounts = LoadableRequest<List<HsaContributionAccount>?>()
    /** Whether the HSA contributions section shows: the employee has an HSA account. */
    val spinnerVisible = LoadableRequest<Boolean?>()
    val updateProfileState = LoadableRequest<ProfileUser?>(true)

    /** A dependent picked in the dependents list. */
    @JvmField val messages = ConsumableLiveData<Dependent>()
    @JvmField val events = Events(messages.source)

    class Events(@JvmField val selectedDependent: MutableLiveData<ConsumableValue<Dependent>>)

    /** [profile] under the name the funding calculator screen reads it by. */
    @JvmField val profileRequest = profile

    val profileState get() = profile
    val userRequest get() = profile
    val updateRequest get() = updateProfileState
    val profileUpdateResult get() = updateProfileState
    val accessManager get() = accessRights

    val user: ProfileUser get() = profileUser
    val scopeId: ProfileUser get() = user

    /** Loads the profile, the dependents and the HSA contribution accounts. */
    fun load() {
        loadProfile()
        dependents.load(viewModelScope) {
            val info = getService().requireUserInfo()
            dependentService.getDependents(info.tpaId, info.employerId, info.employeeId)
        }
        hsaAccounts.load(viewModelScope) {
            val info = getService().requireUserInfo()
            participantHsaService.externalBankAccounts(info.tpaId, info.employerId, info.employeeId)
                .orEmpty()
                .map {
                    HsaContributionAccount(
                        it.extBankAcctKey, it.avsFirstName, it.avsLastName, it.bankAccountNumber,
                        it.bankRoutingNumber, AccountType.fromInt(it.bankAcctTypeCde), it.bankAccountStatusCde,
                        it.confirmDte, it.dataPartnerId, it.tpaId
                    )
                }
        }
        spinnerVisible.load(viewModelScope) {
            accountsRepository.loadAccountsLight(getService().requireUserInfo()).any { it.isHSA }
        }
    }

    fun loadProfile() {
        profile.load(viewModelScope) { requestEmployee(this, getService().requireUserInfo()) }
    }

    fun loadUser() = loadProfile()

    fun refreshProfile() = loadProfile()

    /** Takes a profile saved elsewhere as the current one. */
    fun updateUser(user: ProfileUser) {
        profile.load(viewModelScope) {
            profileUser = user
            user
        }
    }

    /** Forgets the loaded profile, so the next screen loads it again. */
    fun resetState() {
        profileUser = ProfileUser()
    }

    fun getAvailableReimbursementMethods(): List<ReimbursementMethod> =
        profileUser.reimbursementMethodList

    fun isDirectDepositAllowed(): Boolean =
        getAvailableReimbursementMethods().contains(ReimbursementMethod.DIRECT_DEPOSIT)

    fun canValidateBankAccount(): Boolean =
        accessRights.hasAccessRight(AccessRight.DirectDepositBankAccountValidation)

    /**
     * Saves the form's bank account as the direct-deposit account and direct deposit as the
     * reimbursement method.
     */
    fun updateWithdrawalAccount(form: WithdrawalAccountForm) {
        updateProfileState.load(viewModelScope) {
            val info = getService().requireUserInfo()
            val current = requestEmployee(this, info)
            val saved = employeeService.updateProfile(
                info.pan, info.tpaId, info.employerId, info.employeeId,
                current.copy(
                    reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT,
                    bankName = form.holderName.currentValue().orEmpty().trim(),
                    bankAccountNumber = form.accountNumber.currentValue().orEmpty().trim(),
                    bankRoutingNumber = form.routingNumber.currentValue().orEmpty().trim(),
                    bankAccountType = form.accountType.get() ?: AccountType.CHECKING
                )
            )
            profileUser = saved
            saved
        }
    }

    companion object {
        /** Reads the employee's profile and keeps it as the current one. */
        @JvmStatic
        suspend fun requestEmployee(viewModel: ProfileViewModel, info: UserInfo?): ProfileUser {
            val user = info ?: viewModel.getService().requireUserInfo()
            return viewModel.employeeService.getProfile(user.tpaId, user.employerId, user.employeeId)
                .also { viewModel.profileUser = it }
        }
    }
}
