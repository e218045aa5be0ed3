package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_forgot_username. */
public class FragmentForgotUsernameBinding extends LayoutBinding {
	public FragmentForgotUsernameBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
