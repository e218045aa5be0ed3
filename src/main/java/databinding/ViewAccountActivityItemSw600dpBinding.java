package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.view_account_activity_item. */
public class ViewAccountActivityItemSw600dpBinding extends LayoutBinding {
	public ViewAccountActivityItemSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
