package app.expense;

import com.zenrador.fismobile.model.expense.EligibleExpenseStatus;

import app.util.o_2;

import java.util.List;

import ob.a_2;

import app.util2.j_2;

/**
 * Only replaces the adapter's statuses field; nothing here reruns computeItems.
 */
public final class StatusFilterSetter extends j_2 implements a_2 {
    public final EligibleExpensesAdapter adapter;
    public final List<EligibleExpenseStatus> statuses;

    @Override
    public Object b() {
        adapter.statuses = statuses;
        return o_2.a;
    }

    public StatusFilterSetter(EligibleExpensesAdapter adapter, List<? extends EligibleExpenseStatus> statuses) {
        super(0);
        this.adapter = adapter;
        // The list is kept by reference, so later changes by the caller show through the status
        // filter.
        this.statuses = (List<EligibleExpenseStatus>) statuses;
    }
}
