package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_prescription_savings_pharmacy_table. */
public class ViewPrescriptionSavingsPharmacyTableBinding extends LayoutBinding {
	public ViewPrescriptionSavingsPharmacyTableBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
