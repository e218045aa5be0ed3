/*
 * Passes the balance-costs layout's single root to LayoutBinding; it keeps no view references and
 * binds no values.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.chart_funding_calculator_balance_costs. */
public class ChartFundingCalculatorBalanceCostsBinding extends LayoutBinding {
	public ChartFundingCalculatorBalanceCostsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
