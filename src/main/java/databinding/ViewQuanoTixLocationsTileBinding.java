/*
 * A binding for the locations tile that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_find_care_locations_tile. */
public class ViewQuanoTixLocationsTileBinding extends LayoutBinding {
	public ViewQuanoTixLocationsTileBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
