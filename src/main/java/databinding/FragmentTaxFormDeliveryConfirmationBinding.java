package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_tax_form_delivery_confirmation. */
public class FragmentTaxFormDeliveryConfirmationBinding extends LayoutBinding {
	public FragmentTaxFormDeliveryConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
