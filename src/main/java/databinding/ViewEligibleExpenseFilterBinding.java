/*
 * Wraps the eligible expense filter layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_eligible_expense_filter. */
public class ViewEligibleExpenseFilterBinding extends LayoutBinding {
	public ViewEligibleExpenseFilterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
