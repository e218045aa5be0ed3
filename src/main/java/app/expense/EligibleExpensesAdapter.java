/*
 * Shows eligible expenses in a RecyclerView, filtered by a search text and by a list of allowed
 * statuses kept on the adapter. computeItems builds the visible rows from committedItems by
 * applying the text filter and then the status filter. New source lists come in through setItems,
 * which calls updateItems. Changes to either filter come in as a Function0 such as
 * SearchTextSetter or StatusFilterSetter, passed to applyFilter and run through applyUpdate. Each
 * row is an EligibleExpenseView held by an ExpenseItemViewHolder.
 */
package app.expense;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.zenrador.fismobile.model.expense.EligibleExpense;
import com.zenrador.fismobile.model.expense.EligibleExpenseStatus;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.DiffListAdapter;

import views.EligibleExpenseView;

public final class EligibleExpensesAdapter extends DiffListAdapter {
    /**
     * Starts empty, so at first the text filter keeps every expense.
     */
    public String searchText;
    /**
     * Starts as every status value, so the status filter keeps everything at first; an empty list
     * would hide all rows.
     */
    public List<? extends EligibleExpenseStatus> statuses;
    public final Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        EligibleExpenseView itemView = new EligibleExpenseView(context, null, 0, 0, 14);
        // Full parent width (-1, MATCH_PARENT) and height wrapped to the content (-2,
        // WRAP_CONTENT).
        itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new ExpenseItemViewHolder(itemView);
    }

    @Override
    public List<EligibleExpense> computeItems() {
        // Keeps expenses whose name contains the search text (ignoring case); an empty search keeps all
        final class TextFilter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                EligibleExpense expense = (EligibleExpense) o;
                Intrinsics.checkNotNullParameter(expense, "it");
                int length = EligibleExpensesAdapter.this.searchText.length();
                boolean matches = false;
                // True only when the search text is non-empty. For example, a search for "tax"
                // keeps "Sales TAX" because the match ignores case, while an expense with a null
                // name is tested as "" and dropped.
                if ((length == 0 ? 1 : 0) == 0) {
                    String expenseName = expense.getExpenseName();
                    if (StringsKt.contains(expenseName == null ? "" : expenseName, EligibleExpensesAdapter.this.searchText, true)) {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                return matches;
            }

            public TextFilter() {
                super(1);
            }
        }
        // Keeps expenses whose status is among the selected statuses
        final class StatusFilter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                EligibleExpense expense = (EligibleExpense) o;
                Intrinsics.checkNotNullParameter(expense, "it");
                return EligibleExpensesAdapter.this.statuses.contains(expense.getStatus());
            }

            public StatusFilter() {
                super(1);
            }
        }
        // Filters lazily over committedItems, text first and then status, and collects the result
        // into a new list; both filters read searchText and statuses as they are when this runs.
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(committedItems), new TextFilter()), new StatusFilter()));
    }

    public EligibleExpensesAdapter(Context context) {
        this.context = context;
        this.statuses = kotlin.collections.ArraysKt.asList(EligibleExpenseStatus.values());
        this.searchText = "";
    }

    /** Runs a change of the search text or the statuses and recomputes the rows. */
    @SuppressWarnings("unchecked")
    public final void applyFilter(kotlin.jvm.functions.Function0 update) {
        applyUpdate(update);
    }

    @SuppressWarnings("unchecked")
    public final void setItems(List items) {
        updateItems(items);
    }
}
