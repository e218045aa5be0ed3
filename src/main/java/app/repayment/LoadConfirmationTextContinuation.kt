/*
 * Loads the confirmation text for the amount held in the pay form state and formats it with
 * formatText. The scope argument is ignored.
 */
package app.repayment

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadConfirmationTextContinuation(
    private val viewModel: OnlineRepaymentViewModel
) : suspend (UserInfo, CoroutineScope) -> String {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = invoke(userInfo)

    suspend operator fun invoke(userInfo: UserInfo): String {
        return viewModel.repaymentService.confirmationText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.payFormState.amount
        ).let { viewModel.formatText(it) }
    }
}
