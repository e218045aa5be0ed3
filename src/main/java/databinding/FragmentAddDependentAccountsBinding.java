package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_add_dependent_accounts. */
public class FragmentAddDependentAccountsBinding extends LayoutBinding {
	public FragmentAddDependentAccountsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
