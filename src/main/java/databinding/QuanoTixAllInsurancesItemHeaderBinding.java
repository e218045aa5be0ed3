/*
 * Holds the carrier name text view of one header row in the insurances list, found by id in the
 * root. No value is bound to it here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.find_care_all_insurances_item_header. */
public class QuanoTixAllInsurancesItemHeaderBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView carrierName;

	public QuanoTixAllInsurancesItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.carrierName = root.findViewById(R.id.carrier_name);
	}
}
