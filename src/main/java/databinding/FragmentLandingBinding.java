package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_landing. */
public class FragmentLandingBinding extends LayoutBinding {
	public FragmentLandingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
