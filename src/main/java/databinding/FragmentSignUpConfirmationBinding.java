package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_sign_up_confirmation. */
public class FragmentSignUpConfirmationBinding extends LayoutBinding {
	public FragmentSignUpConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
