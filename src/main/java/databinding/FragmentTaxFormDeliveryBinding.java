package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_tax_form_delivery. */
public class FragmentTaxFormDeliveryBinding extends LayoutBinding {
	public FragmentTaxFormDeliveryBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
