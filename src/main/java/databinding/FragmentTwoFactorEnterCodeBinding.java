/*
 * A binding with no variables: its base swaps the root's layout tag for this binding and never
 * rebinds.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_two_factor_enter_code. */
public class FragmentTwoFactorEnterCodeBinding extends LayoutBinding {
	public FragmentTwoFactorEnterCodeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
