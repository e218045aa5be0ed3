/*
 * Builds the authorization text for a repayment of a given amount by asking the repayment service
 * with the user's identifiers and the name of the selected bank account, then passing the reply
 * through the view model's formatText.
 */
package app.repayment

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadAuthTextContinuation(
    private val viewModel: OnlineRepaymentViewModel,
    private val amount: Double
) : suspend (UserInfo, CoroutineScope) -> String {
    constructor(viewModel: OnlineRepaymentViewModel, amount: Double, completion: Continuation<*>?) : this(viewModel, amount)

    /**
     * The scope is not used, so the two-argument call just forwards to the single-argument
     * operator.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = invoke(userInfo)

    suspend operator fun invoke(userInfo: UserInfo): String {
        // If no account is selected, an empty name is sent instead of failing.
        return viewModel.repaymentService.authText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.payFormState.selectedAccount?.bankAccountName ?: "",
            amount
        ).let { viewModel.formatText(it) }
    }
}
