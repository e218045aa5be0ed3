/*
 * Binds a row for picking an account. setAccount stores a Selectable wrapper around the account
 * and invalidates the binding. bindVariables then writes the account's display header into the
 * name text and into the check box's content description.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_add_dependent_account_item. */
public class ViewAddDependentAccountItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.LinearLayout accountItem;
	@NonNull
	public final android.widget.CheckBox accountCheckBox;
	@NonNull
	public final android.widget.CheckBox m_selectionToggle;
	@NonNull
	public final android.widget.TextView accountName;
	@Nullable
	public app.ui.Selectable<com.zenrador.fismobile.model.account.Account> mAccount;

	public ViewAddDependentAccountItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.accountItem = root.findViewById(R.id.account_item);
		this.accountCheckBox = root.findViewById(R.id.account_check_box);
		// m_selectionToggle is the same CheckBox as accountCheckBox, not a second view.
		this.m_selectionToggle = this.accountCheckBox;
		this.accountName = root.findViewById(R.id.account_name);
	}

	public void setAccount(@Nullable app.ui.Selectable<com.zenrador.fismobile.model.account.Account> account) {
		mAccount = account;
		invalidateAll();
	}

	@Nullable
	public app.ui.Selectable<com.zenrador.fismobile.model.account.Account> getAccount() {
		return mAccount;
	}

	@Override
	protected void bindVariables() {
		app.ui.Selectable<com.zenrador.fismobile.model.account.Account> account = mAccount;
		// A null wrapper, or a wrapper whose item is null, skips binding and leaves the name and
		// description as the last bind set them.
		if (account == null || account.item == null) {
			return;
		}
		setText(accountName, account.item.getDisplayHeader());
		// Screen readers announce which account the box selects through this content description.
		// This method does not set the box's checked state.
		accountCheckBox.setContentDescription(account.item.getDisplayHeader());
	}
}
