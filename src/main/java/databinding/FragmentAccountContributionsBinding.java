package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_contributions. */
public class FragmentAccountContributionsBinding extends LayoutBinding {
	public FragmentAccountContributionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
