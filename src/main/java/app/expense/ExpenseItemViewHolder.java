/*
 * Binds a single row of the eligible-expenses list: bind casts the item to EligibleExpense and
 * hands it to the row's EligibleExpenseView through setItem.
 */
package app.expense;

import com.zenrador.fismobile.model.expense.EligibleExpense;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseViewHolder;
import app.ui.Identifiable;

import views.EligibleExpenseView;

public final class ExpenseItemViewHolder extends BaseViewHolder {
    public final EligibleExpenseView itemView;

    @Override
    public void bind(Identifiable item) {
        // Any item that is not an EligibleExpense fails this cast.
        EligibleExpense expense = (EligibleExpense) item;
        Intrinsics.checkNotNullParameter(expense, "item");
        itemView.setItem(expense);
    }

    public ExpenseItemViewHolder(EligibleExpenseView itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
