package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_change_password. */
public class FragmentChangePasswordBinding extends LayoutBinding {
	public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
