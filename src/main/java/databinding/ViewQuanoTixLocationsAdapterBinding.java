/*
 * A binding for the locations list layout that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_find_care_locations_adapter. */
public class ViewQuanoTixLocationsAdapterBinding extends LayoutBinding {
	public ViewQuanoTixLocationsAdapterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
