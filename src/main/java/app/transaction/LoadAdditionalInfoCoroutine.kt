package app.transaction

import app.ui.support.log
import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.model.user.UserInfo
import androidx.lifecycle.viewModelScope

/**
 * Returns the repository result as is, null included.
 */
suspend fun TransactionDetailsViewModel.loadAdditionalInfo(userInfo: UserInfo): TransactionAdditionalInfo? {
    val transaction = getTransaction()
    val additionalInfo = transactionsRepository.fetchTransactionAdditionalInfo(
        userInfo = userInfo,
        transaction = transaction
    )
    // Logged before returning, so null results also leave a log line.
    userInfo.log("Transaction additional response: $additionalInfo")
    return additionalInfo
}

/** The name the coroutine above uses for the transaction details view model. */
typealias TransactionDetailsViewModel = TransactionDetailViewModel

val TransactionDetailViewModel.additionalInfoLoader get() = additionalInfo

/**
 * Loads the shown transaction's additional info into [TransactionDetailViewModel.additionalInfo].
 */
fun TransactionDetailViewModel.loadAdditionalInfo() {
    additionalInfo.launch(viewModelScope) { userInfo, _ -> loadAdditionalInfo(userInfo) }
}
