package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_home_opportunities. */
public class LayoutHomeOpportunitiesBinding extends LayoutBinding {
	public LayoutHomeOpportunitiesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
