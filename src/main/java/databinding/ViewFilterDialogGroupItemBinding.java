/*
 * Wraps the filter dialog group item layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_filter_dialog_group_item. */
public class ViewFilterDialogGroupItemBinding extends LayoutBinding {
	public ViewFilterDialogGroupItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
