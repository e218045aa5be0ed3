package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_side_menu_group. */
public class ViewSideMenuGroupBinding extends LayoutBinding {
	public ViewSideMenuGroupBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
