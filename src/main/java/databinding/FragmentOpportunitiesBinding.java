package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_opportunities. */
public class FragmentOpportunitiesBinding extends LayoutBinding {
	public FragmentOpportunitiesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
