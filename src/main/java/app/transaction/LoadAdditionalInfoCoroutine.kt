package app.transaction

import app.ui.support.log
import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.model.user.UserInfo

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
