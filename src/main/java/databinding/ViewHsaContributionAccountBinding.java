package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hsa_contribution_account. */
public class ViewHsaContributionAccountBinding extends LayoutBinding {
	public ViewHsaContributionAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
