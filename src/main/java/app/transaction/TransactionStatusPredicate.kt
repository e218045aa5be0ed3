package app.transaction

import app.filter.BaseFilterPredicate
import com.zenrador.fismobile.model.transaction.Transaction

/**
 * Matches the transactions whose status shows under the given filter caption.
 */
class TransactionStatusPredicate(private val status: String) : BaseFilterPredicate<Transaction>() {
    override fun matches(transaction: Transaction) = transaction.transactionCaption.captionText == status
}
