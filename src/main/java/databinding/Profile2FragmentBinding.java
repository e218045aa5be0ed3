package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.profile2_fragment. */
public class Profile2FragmentBinding extends LayoutBinding {
	public Profile2FragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
