package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_side_menu_icon_item. */
public class ViewSideMenuIconItemBinding extends LayoutBinding {
	public ViewSideMenuIconItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
