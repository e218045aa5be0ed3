/*
 * A Function0 for EligibleExpensesAdapter.applyFilter: when invoked it sets the adapter's statuses
 * list, which the status filter in computeItems checks against each expense's status.
 */
package app.expense;

import com.zenrador.fismobile.model.expense.EligibleExpenseStatus;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StatusFilterSetter extends Lambda implements Function0 {
    public final EligibleExpensesAdapter adapter;
    public final List<EligibleExpenseStatus> statuses;

    @Override
    public Object invoke() {
        adapter.statuses = statuses;
        return Unit.INSTANCE;
    }

    public StatusFilterSetter(EligibleExpensesAdapter adapter, List<? extends EligibleExpenseStatus> statuses) {
        super(0);
        this.adapter = adapter;
        // The cast keeps the caller's list object, so later changes to it also change the filter;
        // an empty list leaves no rows.
        this.statuses = (List<EligibleExpenseStatus>) statuses;
    }
}
