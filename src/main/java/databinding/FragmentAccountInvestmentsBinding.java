package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_investments. */
public class FragmentAccountInvestmentsBinding extends LayoutBinding {
	public FragmentAccountInvestmentsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
