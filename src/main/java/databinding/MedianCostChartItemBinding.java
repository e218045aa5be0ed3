package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.median_cost_chart_item. */
public class MedianCostChartItemBinding extends LayoutBinding {
	public MedianCostChartItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static MedianCostChartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.median_cost_chart_item, parent, attachToParent);
	}
}
