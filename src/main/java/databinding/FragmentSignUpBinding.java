package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_sign_up. */
public class FragmentSignUpBinding extends LayoutBinding {
	public FragmentSignUpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
