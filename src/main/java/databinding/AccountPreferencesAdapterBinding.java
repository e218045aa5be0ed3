/*
 * Binds the account preferences adapter layout and keeps no child views of its own, only passing
 * the root on.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.account_preferences_adapter. */
public class AccountPreferencesAdapterBinding extends LayoutBinding {
	public AccountPreferencesAdapterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
