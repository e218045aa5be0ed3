/*
 * Wraps the filter dialog date item layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_filter_dialog_date_item. */
public class ViewFilterDialogDateItemBinding extends LayoutBinding {
	public ViewFilterDialogDateItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
