package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.pharmacy_address_item. */
public class PharmacyAddressItemBinding extends LayoutBinding {
	public PharmacyAddressItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
