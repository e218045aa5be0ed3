/*
 * Sends a repayment request built from the view model's transactions. It also wraps that call as a
 * suspend function type that can serve as the block of a job.
 */
package app.repayment

import app.ui.DateFormats
import com.zenrador.fismobile.api.RepaymentTransactionRequest
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun OnlineRepaymentViewModel.submitByTransactions(currentUser: UserInfo) {
    // Each transaction becomes a request holding its sequence number and its settlement date
    // formatted with transactionDateFormat, or null when it has no date.
    val requests = transactions.map { transaction ->
        RepaymentTransactionRequest(
            transaction.seqNumber,
            transaction.settlementDate?.let { DateFormats.transactionDateFormat.format(it) }
        )
    }
    repaymentService.repay(
        currentUser.tpaId,
        currentUser.employerId,
        currentUser.employeeId,
        requests
    )
}

/**
 * [submitByTransactions] as the block of the view model's payment job.
 */
class SubmitTransactionsContinuation(private val viewModel: OnlineRepaymentViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {
    constructor(viewModel: OnlineRepaymentViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is ignored; only the user info reaches the repayment call.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = viewModel.submitByTransactions(userInfo)
}
