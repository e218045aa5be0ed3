/*
 * Holds the title, name, phone and address text views of a pharmacy table, looked up once at
 * construction. Callers fill them directly, because the binding has no variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_prescription_savings_pharmacy_table. */
public class ViewPrescriptionSavingsPharmacyTableBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView pharmacyTableTitle;
	@NonNull
	public final android.widget.TextView pharmacyName;
	@NonNull
	public final android.widget.TextView pharmacyPhone;
	@NonNull
	public final android.widget.TextView pharmacyAddress;

	public ViewPrescriptionSavingsPharmacyTableBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.pharmacyTableTitle = root.findViewById(R.id.pharmacy_table_title);
		this.pharmacyName = root.findViewById(R.id.pharmacy_name);
		this.pharmacyPhone = root.findViewById(R.id.pharmacy_phone);
		this.pharmacyAddress = root.findViewById(R.id.pharmacy_address);
	}

	/**
	 * Inflates through DataBindingUtil with this layout's id; attachToParent decides whether the
	 * new view is added to parent.
	 */
	public static ViewPrescriptionSavingsPharmacyTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_prescription_savings_pharmacy_table, parent, attachToParent);
	}
}
