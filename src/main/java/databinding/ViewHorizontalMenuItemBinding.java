/*
 * Wraps the horizontal menu item layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_horizontal_menu_item. */
public class ViewHorizontalMenuItemBinding extends LayoutBinding {
	public ViewHorizontalMenuItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
