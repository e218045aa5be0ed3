/*
 * Wraps the filter dialog select item layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_filter_dialog_select_item. */
public class ViewFilterDialogSelectItemBinding extends LayoutBinding {
	public ViewFilterDialogSelectItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
