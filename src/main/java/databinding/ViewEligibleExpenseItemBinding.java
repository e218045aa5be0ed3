/*
 * Wraps the eligible expense item layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_eligible_expense_item. */
public class ViewEligibleExpenseItemBinding extends LayoutBinding {
	public ViewEligibleExpenseItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
