/*
 * Shows an HSA contribution account's holder name, account number and routing number. setAccount
 * stores the account and calls invalidateAll. bindVariables then builds the name from its two
 * parts and copies the two numbers as they are.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_hsa_contribution_account. */
public class ViewHsaContributionAccountBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView accountNumberText;
	@NonNull
	public final android.widget.TextView routingNumberText;
	@Nullable
	public com.zenrador.fismobile.model.profile.HsaContributionAccount mAccount;

	public ViewHsaContributionAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nameText = root.findViewById(R.id.name_text);
		this.accountNumberText = root.findViewById(R.id.account_number_text);
		this.routingNumberText = root.findViewById(R.id.routing_number_text);
	}

	public void setAccount(@Nullable com.zenrador.fismobile.model.profile.HsaContributionAccount account) {
		mAccount = account;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.profile.HsaContributionAccount getAccount() {
		return mAccount;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.profile.HsaContributionAccount account = mAccount;
		// A null account returns early, so all three views keep their previous text.
		if (account == null) {
			return;
		}
		// Null name parts become empty strings before joining, so for example first "A" and last
		// null give "A " and then "A" after trim, and both null give an empty name.
		String first = account.getFirstName() == null ? "" : account.getFirstName();
		String last = account.getLastName() == null ? "" : account.getLastName();
		setText(nameText, (first + " " + last).trim());
		setText(accountNumberText, account.getAccountNumber());
		setText(routingNumberText, account.getRoutingNumber());
	}
}
