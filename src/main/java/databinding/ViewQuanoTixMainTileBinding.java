/*
 * A binding for the main tile that exposes no views; its constructor only passes both arguments to
 * LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_find_care_main_tile. */
public class ViewQuanoTixMainTileBinding extends LayoutBinding {
	public ViewQuanoTixMainTileBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
