/*
 * Wraps the account activity section layout under the base binding and keeps no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_account_activity_section. */
public class ViewAccountActivitySectionBinding extends LayoutBinding {
	public ViewAccountActivitySectionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
