/*
 * A binding for a side menu child row that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_side_menu_child. */
public class ViewSideMenuChildBinding extends LayoutBinding {
	public ViewSideMenuChildBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
