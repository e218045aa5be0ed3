/*
 * Holds a filter list and, when invoked, makes it the adapter's current filters, which
 * FilterPredicate reads on the next row computation.
 */
package app.transactions;

import app.filter.FilterGroupItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SetFiltersAction extends Lambda implements Function0 {
    public final TransactionListAdapter adapter;
    public final List<FilterGroupItem> filters;

    public SetFiltersAction(TransactionListAdapter transactionListAdapter, List<FilterGroupItem> list) {
        super(0);
        this.adapter = transactionListAdapter;
        this.filters = list;
    }

    @Override
    public final Object invoke() {
        // An empty list makes FilterPredicate pass every transaction.
        this.adapter.filters = this.filters;
        return Unit.INSTANCE;
    }
}
