package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_account_activity_item. */
public class ViewAccountActivityItemBinding extends LayoutBinding {
	public ViewAccountActivityItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
