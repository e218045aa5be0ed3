/*
 * Wraps a layout with several root views under the base binding and keeps no view fields of its
 * own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_account_activity_details_section. */
public class ViewAccountActivityDetailsSectionBinding extends LayoutBinding {
	public ViewAccountActivityDetailsSectionBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
