package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_add_dependent_account_item. */
public class ViewAddDependentAccountItemBinding extends LayoutBinding {
	public ViewAddDependentAccountItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
