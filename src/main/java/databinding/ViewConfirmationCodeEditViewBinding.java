/*
 * Wraps the confirmation code edit view layout's root view; no child views are named and no data
 * is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_confirmation_code_edit_view. */
public class ViewConfirmationCodeEditViewBinding extends LayoutBinding {
	public ViewConfirmationCodeEditViewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
