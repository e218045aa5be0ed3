package app.expense;

import com.zenrador.fismobile.model.expense.EligibleExpense;

import app.util2.i_2;

import app.ui.BaseViewHolder;
import app.ui.Identifiable;

import views.EligibleExpenseView;

public final class ExpenseItemViewHolder extends BaseViewHolder {
    public final EligibleExpenseView itemView;

    @Override
    public void bind(Identifiable item) {
        // Only EligibleExpense items may be bound here; any other Identifiable makes this cast
        // throw ClassCastException.
        EligibleExpense expense = (EligibleExpense) item;
        i_2.e(expense, "item");
        itemView.setItem(expense);
    }

    public ExpenseItemViewHolder(EligibleExpenseView itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
