/*
 * Gathers the pay form's data in one pass. Four requests start concurrently in the supplied scope
 * and their results are then joined. The bank account matching the employee profile becomes the
 * selected account. It is written into the shared payFormState and returned with the account
 * activity and the formatted avoid-overpayment text as PayFormData.
 */
package app.repayment

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

class LoadPayFormDataContinuation(private val viewModel: OnlineRepaymentViewModel) : suspend (UserInfo, CoroutineScope) -> OnlineRepaymentViewModel.PayFormData {
    constructor(viewModel: OnlineRepaymentViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The extension operator runs with the given scope as receiver, so the async blocks below
     * become children of that scope.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = scope.invoke(userInfo)

    suspend operator fun CoroutineScope.invoke(userInfo: UserInfo): OnlineRepaymentViewModel.PayFormData {
        val employeeAsync = async {
            viewModel.employeeService.getProfile(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
        }
        val accountsAsync = async {
            viewModel.repaymentService.bankAccounts(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
        }
        val activityAsync = async {
            viewModel.accountActivityRepository.loadAccountActivity(
                userInfo,
                true,
                true
            )
        }
        val avoidOverpaymentAsync = async {
            viewModel.repaymentService.avoidOverpaymentText(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
        }

        // All four requests are already running, so awaiting them one after another does not make
        // them run in sequence.
        val employee = employeeAsync.await()
        val accounts = accountsAsync.await()
        val activity = activityAsync.await()
        // A null text stays null and is not formatted.
        val avoidOverpayment = avoidOverpaymentAsync.await()?.let { viewModel.formatText(it) }

        // Both the name and the number must match. find returns the first match, or null if none
        // matches, and that null then clears any earlier selection.
        val selectedAccount = accounts.find {
            it.bankAccountName == employee.bankName && it.bankAccountNumber == employee.bankAccountNumber
        }

        viewModel.payFormState.let {
            it.selectedAccount = selectedAccount
            // notify bindings that the selected account changed
            it.notifyPropertyChanged(8)
        }

        return OnlineRepaymentViewModel.PayFormData(selectedAccount, activity, avoidOverpayment)
    }
}
