package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_opportunity_item. */
public class ViewOpportunityItemBinding extends LayoutBinding {
	public ViewOpportunityItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
