package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_contribution_date. */
public class FragmentContributionDateBinding extends LayoutBinding {
	public FragmentContributionDateBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
