/*
 * Wraps the horizontal pill menu layout's root view; no child views are named and no data is
 * bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_horizontal_pill_menu. */
public class ViewHorizontalPillMenuBinding extends LayoutBinding {
	public ViewHorizontalPillMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
