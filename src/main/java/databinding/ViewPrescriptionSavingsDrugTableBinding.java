/*
 * Wraps the prescription savings drug table layout's root view; no child views are named and no
 * data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_prescription_savings_drug_table. */
public class ViewPrescriptionSavingsDrugTableBinding extends LayoutBinding {
	public ViewPrescriptionSavingsDrugTableBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
