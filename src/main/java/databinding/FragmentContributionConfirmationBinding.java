package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_contribution_confirmation. */
public class FragmentContributionConfirmationBinding extends LayoutBinding {
	public FragmentContributionConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
