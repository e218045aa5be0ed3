/*
 * Wraps the edit profile input row layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_edit_profile_input_row. */
public class ViewEditProfileInputRowBinding extends LayoutBinding {
	public ViewEditProfileInputRowBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
