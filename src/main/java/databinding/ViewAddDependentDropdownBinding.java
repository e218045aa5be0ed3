/*
 * Wraps the add-dependent dropdown layout under the base binding and keeps no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_add_dependent_dropdown. */
public class ViewAddDependentDropdownBinding extends LayoutBinding {
	public ViewAddDependentDropdownBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
