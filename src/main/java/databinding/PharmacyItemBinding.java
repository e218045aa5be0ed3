package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.pharmacy_item. */
public class PharmacyItemBinding extends LayoutBinding {
	public PharmacyItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
