/*
 * Wraps the bottom menu item layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bottom_menu_item. */
public class ViewBottomMenuItemBinding extends LayoutBinding {
	public ViewBottomMenuItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
