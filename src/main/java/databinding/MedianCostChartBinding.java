/*
 * Binds the median cost chart layout with no view fields; only the base class is given the
 * component and root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.median_cost_chart. */
public class MedianCostChartBinding extends LayoutBinding {
	public MedianCostChartBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
