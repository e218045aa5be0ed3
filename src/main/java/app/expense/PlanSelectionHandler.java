/*
 * Reacts to a selection in the plan spinner, receiving the selected position. It reads the
 * spinner's PlanSpinnerAdapter and the list's EligibleExpensesAdapter from the fragment binding
 * and does nothing unless both exist with those types. It then picks expenses from the view
 * model's expensesByAccount map: all accounts together for a plan with no key, otherwise the
 * account whose flex key equals the plan key. Finally it shows the plan name, gives the chosen
 * list to the expenses adapter and calls the fragment's updateEmptyState.
 */
package app.expense;

import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.expense.EligibleExpense;

import databinding.FragmentEligibleExpensesBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import expense.ExpenseSummaryViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlanSelectionHandler extends Lambda implements Function1 {
    public final EligibleExpensesFragment fragment;

    @Override
    public Object invoke(Object index) {
        // The position arrives boxed as a Number.
        int position = ((Number) index).intValue();
        FragmentEligibleExpensesBinding binding = fragment.binding;
        TextView summaryText = null;
        Spinner spinner;
        SpinnerAdapter spinnerAdapter;
        if (binding != null && (spinner = binding.planSpinner) != null) {
            spinnerAdapter = spinner.getAdapter();
        } else {
            spinnerAdapter = null;
        }
        FragmentEligibleExpensesBinding listBinding = fragment.binding;
        RecyclerView recyclerView;
        RecyclerView.Adapter recyclerAdapter;
        if (listBinding != null && (recyclerView = listBinding.expensesList) != null) {
            recyclerAdapter = recyclerView.getAdapter();
        } else {
            recyclerAdapter = null;
        }
        // instanceof is false for null, so a missing binding, spinner or list ends here with no
        // change.
        if (spinnerAdapter instanceof PlanSpinnerAdapter && recyclerAdapter instanceof EligibleExpensesAdapter) {
            // The position must be within the adapter's items, or get throws.
            PlanSpinnerItem plan = ((PlanSpinnerAdapter) spinnerAdapter).items.get(position);
            Map<Account, List<EligibleExpense>> map = fragment.getViewModel().expensesByAccount.getValue();
            List expenses;
            if (plan.key == null) {
                // No key: show the expenses of all accounts
                Collection<List<EligibleExpense>> collection;
                if (map != null && (collection = map.values()) != null) {
                    // Joins every account's list into one, in the map's iteration order; a null
                    // map yields an empty list.
                    expenses = CollectionsKt.flatten(collection);
                } else {
                    expenses = null;
                }
                if (expenses == null) {
                    expenses = EmptyList.INSTANCE;
                }
            } else {
                // Find the account whose flex key matches the selected plan
                Iterable iterable;
                Account account;
                if (map != null && (iterable = map.keySet()) != null) {
                    Iterator iterator = iterable.iterator();
                    Object candidate;
                    long flexKey;
                    Long key;
                    // Scans the accounts for the first one whose getFlexKey() equals plan.key;
                    // with key 42, an account with flex key 42 is chosen, and candidate is null
                    // when none matches.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        flexKey = ((Account) candidate).getFlexKey();
                        key = plan.key;
                    } while ((key == null || flexKey != key.longValue() ? 0 : 1) == 0);
                    account = (Account) candidate;
                } else {
                    account = null;
                }
                if (map == null) {
                    expenses = null;
                } else {
                    // When no account matched, the lookup uses null, and a missing entry falls
                    // back to the empty list below.
                    expenses = map.get(account);
                }
                if (expenses == null) {
                    expenses = EmptyList.INSTANCE;
                }
            }
            FragmentEligibleExpensesBinding summaryBinding = fragment.binding;
            if (summaryBinding != null) {
                summaryText = summaryBinding.planNameText;
            }
            if (summaryText != null) {
                summaryText.setText(plan.displayName);
            }
            // The instanceof check above ensures this cast holds.
            EligibleExpensesAdapter adapter = (EligibleExpensesAdapter) recyclerAdapter;
            adapter.updateItems(expenses);
            // Runs after updateItems, so it is given the adapter already holding the new list.
            fragment.updateEmptyState(adapter);
        }
        return Unit.INSTANCE;
    }

    public PlanSelectionHandler(EligibleExpensesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
