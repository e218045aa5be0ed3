/*
 * Wraps the horizontal menu layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_horizontal_menu. */
public class ViewHorizontalMenuBinding extends LayoutBinding {
	public ViewHorizontalMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
