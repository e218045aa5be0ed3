/*
 * Wraps the dropdown item layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_dropdown_item. */
public class ViewDropdownItemBinding extends LayoutBinding {
	public ViewDropdownItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
