package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.find_care_all_insurances_fragment. */
public class QuanoTixAllInsurancesFragmentBinding extends LayoutBinding {
	public QuanoTixAllInsurancesFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
