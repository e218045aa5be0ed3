/*
 * Wraps the accounts tab layout under the base binding and keeps no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_accounts_tab. */
public class ViewAccountsTabBinding extends LayoutBinding {
	public ViewAccountsTabBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
