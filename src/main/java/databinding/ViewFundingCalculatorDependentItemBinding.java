/*
 * Wraps the funding calculator dependent item layout's root view; no child views are named and no
 * data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_funding_calculator_dependent_item. */
public class ViewFundingCalculatorDependentItemBinding extends LayoutBinding {
	public ViewFundingCalculatorDependentItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
