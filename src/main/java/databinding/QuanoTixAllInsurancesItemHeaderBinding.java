package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.find_care_all_insurances_item_header. */
public class QuanoTixAllInsurancesItemHeaderBinding extends LayoutBinding {
	public QuanoTixAllInsurancesItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
