package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_eligible_expenses. */
public class FragmentEligibleExpensesBinding extends LayoutBinding {
	public FragmentEligibleExpensesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
