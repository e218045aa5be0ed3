/*
 * Installs a new search text on the adapter when invoked; TransactionsClickListener builds one
 * from the search box.
 */
package app.transactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetSearchQueryAction extends Lambda implements Function0 {
    public final TransactionListAdapter adapter;
    public final String query;

    public SetSearchQueryAction(TransactionListAdapter transactionListAdapter, String str) {
        super(0);
        this.adapter = transactionListAdapter;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        // An empty query makes SearchPredicate pass every transaction.
        this.adapter.searchQuery = this.query;
        return Unit.INSTANCE;
    }
}
