package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.account_item_action. */
public class AccountItemActionBinding extends LayoutBinding {
	public AccountItemActionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
