package app.repayment

import com.zenrador.fismobile.model.user.UserInfo

class LoadAuthTextContinuation(
    private val viewModel: OnlineRepaymentViewModel,
    private val amount: Double
) {
    suspend operator fun invoke(userInfo: UserInfo): String {
        return viewModel.repaymentService.authText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.payFormState.selectedAccount?.bankAccountName ?: "",
            amount
        ).let { viewModel.formatText(it) }
    }
}
