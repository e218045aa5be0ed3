/*
 * A binding for the side menu that exposes no views; its constructor only passes both arguments to
 * LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_side_menu. */
public class ViewSideMenuBinding extends LayoutBinding {
	public ViewSideMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
