/*
 * Fetches the transactions for the view model's account and, from that same list, rebuilds three
 * filter groups: year, type and status. Each group holds one checkbox item per distinct value,
 * paired with a predicate for that value. The filters are pushed to the view model before the list
 * is returned. A small function object exposes the loader with a (user info, scope) signature.
 */
package app.transaction

import app.filter.CheckboxFilterItem
import app.filter.FilterGroupItem
import com.bpc.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.model.user.UserInfo
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TransactionViewModel.loadTransactions(userInfo: UserInfo): List<Transaction>? {
    val transactions = transactionsRepository.fetchTransactions(userInfo, account)

    // One calendar instance is reused for every transaction
    val calendar = Calendar.getInstance()

    // With an empty list, all three groups are still sent, each with no items.
    updateFilters(
            listOf(
                    FilterGroupItem(
                            R.string.transaction_filter_year,
                            transactions.asSequence()
                                    .map { transaction ->
                                        calendar.time = transaction.startDate

                                        // The year is read in the device's default calendar and
                                        // time zone. For example, start dates in 2021, 2023 and
                                        // 2021 give the items "2023" and "2021", newest first.
                                        calendar[Calendar.YEAR]
                                    }
                                    .distinct()
                                    .sortedDescending()
                                    .map { year ->
                                        CheckboxFilterItem(year.toString(), TransactionYearPredicate(year))
                                    }
                                    .toList()
                    ),
                    FilterGroupItem(
                            R.string.transaction_filter_type,
                            transactions.map { transaction -> transaction.transactionType }
                                    .distinct()
                                    .map {
                                        // Labels are resolved through the application's resources.
                                        // Types keep the order of their first appearance and are
                                        // not sorted.
                                        CheckboxFilterItem(
                                                SmartHsaApplication.get().getString(it.nameRes),
                                                TransactionPredicate(it)
                                        )
                                    }
                    ),
                    FilterGroupItem(
                            R.string.transaction_filter_status,
                            transactions.asSequence()
                                    .map { transaction -> transaction.transactionCaption.captionText }
                                    .distinct()
                                    .map { status ->
                                        CheckboxFilterItem(status, TransactionStatusPredicate(status))
                                    }
                                    .toList()
                    )
            )
    )

    // Returned unfiltered; the filters only carry predicates for later use.
    return transactions
}

/** The name the loader above uses for the transactions view model. */
typealias TransactionViewModel = TransactionsViewModel

/**
 * [loadTransactions] as the block of [TransactionsViewModel.transactions].
 */
class LoadTransactionsCoroutine(private val viewModel: TransactionsViewModel) : suspend (UserInfo, CoroutineScope) -> List<Transaction>? {
    /**
     * The continuation is ignored; this builds the same object as the primary constructor.
     */
    constructor(viewModel: TransactionsViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is unused, and a null result from the loader passes straight through.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = viewModel.loadTransactions(userInfo)
}
