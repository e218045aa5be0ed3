/*
 * A binding for the details tile that exposes no views; its constructor only passes both arguments
 * to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_find_care_details_tile. */
public class ViewQuanoTixDetailsTileBinding extends LayoutBinding {
	public ViewQuanoTixDetailsTileBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
