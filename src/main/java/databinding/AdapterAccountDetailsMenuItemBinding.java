package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.adapter_account_details_menu_item. */
public class AdapterAccountDetailsMenuItemBinding extends LayoutBinding {
	public AdapterAccountDetailsMenuItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
