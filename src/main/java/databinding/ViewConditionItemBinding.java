package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_condition_item. */
public class ViewConditionItemBinding extends LayoutBinding {
	public ViewConditionItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
