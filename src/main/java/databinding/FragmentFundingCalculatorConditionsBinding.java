package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_funding_calculator_conditions. */
public class FragmentFundingCalculatorConditionsBinding extends LayoutBinding {
	public FragmentFundingCalculatorConditionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
