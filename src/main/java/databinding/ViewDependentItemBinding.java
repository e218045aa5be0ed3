package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_dependent_item. */
public class ViewDependentItemBinding extends LayoutBinding {
	public ViewDependentItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
