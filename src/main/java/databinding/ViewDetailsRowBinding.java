/*
 * Wraps the details row layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_details_row. */
public class ViewDetailsRowBinding extends LayoutBinding {
	public ViewDetailsRowBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
