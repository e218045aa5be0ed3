/*
 * Wraps the filter dialog layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_filter_dialog. */
public class ViewFilterDialogBinding extends LayoutBinding {
	public ViewFilterDialogBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
