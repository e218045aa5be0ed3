/*
 * Fetches the balance alert only when the user holds the OnlineRepayment access right, and returns
 * null without any service call otherwise. A successful fetch also copies balanceDue onto the view
 * model, so later readers of viewModel.balanceDue see the latest value.
 */
package app.repayment

import com.zenrador.fismobile.api.BalanceAlert
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadBalanceAlertContinuation(
    private val viewModel: OnlineRepaymentViewModel
) : suspend (UserInfo, CoroutineScope) -> BalanceAlert? {
    constructor(viewModel: OnlineRepaymentViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = invoke(userInfo)

    suspend operator fun invoke(userInfo: UserInfo): BalanceAlert? {
        return if (viewModel.accessRights.hasAccess(AccessRight.OnlineRepayment)) {
            viewModel.repaymentService.balanceAlertText(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            ).also {
                // This runs only when a fetch happened, so a null result for missing access leaves
                // the earlier balanceDue untouched.
                viewModel.balanceDue = it.balanceDue
            }
        } else {
            null
        }
    }
}
