/*
 * Wraps the generic dialog item layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_generic_dialog_item. */
public class ViewGenericDialogItemBinding extends LayoutBinding {
	public ViewGenericDialogItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
