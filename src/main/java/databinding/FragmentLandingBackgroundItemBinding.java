package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_landing_background_item. */
public class FragmentLandingBackgroundItemBinding extends LayoutBinding {
	public FragmentLandingBackgroundItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
