/*
 * Binds the simple account list layout, with no view fields or variables of its own; LayoutBinding
 * does all the set-up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_simple_account_list. */
public class FragmentSimpleAccountListBinding extends LayoutBinding {
	public FragmentSimpleAccountListBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
