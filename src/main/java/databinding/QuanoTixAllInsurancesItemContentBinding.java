/*
 * Holds the single insurance name text view of one content row in the insurances list. No value is
 * bound here, so callers fill it through insuranceName.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.find_care_all_insurances_item_content. */
public class QuanoTixAllInsurancesItemContentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView insuranceName;

	public QuanoTixAllInsurancesItemContentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.insuranceName = root.findViewById(R.id.insurance_name);
	}
}
