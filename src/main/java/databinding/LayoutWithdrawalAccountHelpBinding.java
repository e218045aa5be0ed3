/*
 * Binds the withdrawal account help layout with no view fields; the constructor only hands the
 * component and root to the base class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_withdrawal_account_help. */
public class LayoutWithdrawalAccountHelpBinding extends LayoutBinding {
	public LayoutWithdrawalAccountHelpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
