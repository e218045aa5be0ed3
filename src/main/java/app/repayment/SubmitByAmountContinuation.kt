/*
 * Submits a repayment request for the given user, built from the pay form's current amount and
 * selected account's key and name.
 */
package app.repayment

import com.zenrador.fismobile.api.RepaymentRequest
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitByAmountContinuation(private val viewModel: OnlineRepaymentViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {
    constructor(viewModel: OnlineRepaymentViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = invoke(userInfo)

    suspend operator fun invoke(userInfo: UserInfo) {
        val amount = viewModel.payFormState.amount
        // An account must already be selected, for example by the pay form loader. With none set,
        // !! throws NullPointerException before any request is sent.
        val account = viewModel.payFormState.selectedAccount!!
        viewModel.repaymentService.submit(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            RepaymentRequest(
                amount,
                account.bankAccountKey,
                account.bankAccountName
            )
        )
    }
}
