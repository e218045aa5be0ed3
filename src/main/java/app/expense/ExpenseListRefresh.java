package app.expense;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;

import databinding.FragmentEligibleExpensesBinding;

/**
 * Posted when a status filter view is tapped: brings the expenses list back to its first row and
 * shows the empty text in its place when it holds no row. Does nothing once the view is gone.
 */
public final class ExpenseListRefresh implements Runnable {
    public final EligibleExpensesFragment fragment;

    public ExpenseListRefresh(EligibleExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentEligibleExpensesBinding binding = fragment.binding;
        RecyclerView.Adapter adapter = binding != null && binding.list != null ? binding.list.getAdapter() : null;
        if (adapter instanceof EligibleExpensesAdapter) {
            fragment.updateEmptyState((EligibleExpensesAdapter) adapter);
        }
    }
}
