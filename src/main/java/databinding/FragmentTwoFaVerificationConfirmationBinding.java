package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_two_fa_verification_confirmation. */
public class FragmentTwoFaVerificationConfirmationBinding extends LayoutBinding {
	public FragmentTwoFaVerificationConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
