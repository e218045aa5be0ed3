package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_make_contribution. */
public class FragmentMakeContributionBinding extends LayoutBinding {
	public FragmentMakeContributionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
