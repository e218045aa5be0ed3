package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_notificarions_opportunity_item. */
public class ViewNotificarionsOpportunityItemBinding extends LayoutBinding {
	public ViewNotificarionsOpportunityItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
