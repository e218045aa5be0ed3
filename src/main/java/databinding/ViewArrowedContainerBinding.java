/*
 * Wraps an arrowed container layout with several roots under the base binding and keeps no view
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_arrowed_container. */
public class ViewArrowedContainerBinding extends LayoutBinding {
	public ViewArrowedContainerBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
