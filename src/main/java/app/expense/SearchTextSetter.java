package app.expense;

import app.util.o_2;

import app.util2.j_2;

import ob.a_2;

/**
 * text must not be null, because the text filter calls length() on it.
 */
public final class SearchTextSetter extends j_2 implements a_2 {
    public final EligibleExpensesAdapter adapter;
    public final String text;

    @Override
    public Object b() {
        adapter.searchText = text;
        return o_2.a;
    }

    public SearchTextSetter(EligibleExpensesAdapter adapter, String text) {
        super(0);
        this.adapter = adapter;
        this.text = text;
    }
}
