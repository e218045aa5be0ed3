package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.find_care_all_insurances_item_content. */
public class QuanoTixAllInsurancesItemContentBinding extends LayoutBinding {
	public QuanoTixAllInsurancesItemContentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
