package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_profile. */
public class FragmentProfileBinding extends LayoutBinding {
	public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
