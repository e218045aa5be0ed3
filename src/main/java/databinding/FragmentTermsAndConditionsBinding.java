/*
 * Binds the terms and conditions layout, with no view fields or variables of its own;
 * LayoutBinding does all the set-up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_terms_and_conditions. */
public class FragmentTermsAndConditionsBinding extends LayoutBinding {
	public FragmentTermsAndConditionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
