/*
 * A Function0 for EligibleExpensesAdapter.applyFilter: when invoked it stores its text as the
 * adapter's searchText, which the text filter in computeItems reads.
 */
package app.expense;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SearchTextSetter extends Lambda implements Function0 {
    public final EligibleExpensesAdapter adapter;
    public final String text;

    @Override
    public Object invoke() {
        adapter.searchText = text;
        return Unit.INSTANCE;
    }

    public SearchTextSetter(EligibleExpensesAdapter adapter, String text) {
        super(0);
        this.adapter = adapter;
        this.text = text;
    }
}
