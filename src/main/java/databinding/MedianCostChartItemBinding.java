/*
 * Holds the cost label and median cost chart view of one chart item, each found by id in the root
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.median_cost_chart_item. */
public class MedianCostChartItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView costLabel;
	@NonNull
	public final com.zenrador.fismobile.view.quanoTix.MedianCostChart medianChart;

	public MedianCostChartItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.costLabel = root.findViewById(R.id.cost_label);
		this.medianChart = root.findViewById(R.id.median_chart);
	}

	/**
	 * Builds the item from median_cost_chart_item. When attachToParent is false, parent only
	 * supplies layout parameters, and the caller must add the returned root view itself.
	 */
	public static MedianCostChartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.median_cost_chart_item, parent, attachToParent);
	}
}
