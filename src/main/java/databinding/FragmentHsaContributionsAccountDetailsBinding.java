package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_hsa_contributions_account_details. */
public class FragmentHsaContributionsAccountDetailsBinding extends LayoutBinding {
	public FragmentHsaContributionsAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
