/*
 * Wraps the generic dialog layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_generic_dialog. */
public class ViewGenericDialogBinding extends LayoutBinding {
	public ViewGenericDialogBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
