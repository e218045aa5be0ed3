/*
 * Shows the bank account details from a ProfileViewModel's user: bank name, account type, account
 * number and routing number. setViewModel invalidates, and bindVariables writes the four texts.
 * The edit button is only looked up, so the caller handles its clicks.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.ProfileUser;

/** Binding of R.layout.fragment_bill_pay_withdrawal_account. */
public class FragmentBillPayWithdrawalAccountBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView bankNameText;
	@NonNull
	public final android.widget.TextView accountTypeText;
	@NonNull
	public final android.widget.TextView accountNumberText;
	@NonNull
	public final android.widget.TextView routingNumberText;
	@NonNull
	public final android.widget.Button editButton;
	/**
	 * When null, bindVariables returns early and the texts keep their last values.
	 */
	@Nullable
	public app.profile.viewmodel.ProfileViewModel mViewModel;

	public FragmentBillPayWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.bankNameText = root.findViewById(R.id.bank_name_text);
		this.accountTypeText = root.findViewById(R.id.account_type_text);
		this.accountNumberText = root.findViewById(R.id.account_number_text);
		this.routingNumberText = root.findViewById(R.id.routing_number_text);
		this.editButton = root.findViewById(R.id.edit_button);
	}

	/**
	 * Invalidating here is what refreshes the four texts for the new view model.
	 */
	public void setViewModel(@Nullable app.profile.viewmodel.ProfileViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.profile.viewmodel.ProfileViewModel getViewModel() {
		return mViewModel;
	}

	/** The withdrawal account is the direct-deposit bank account of the profile last loaded. */
	@Override
	protected void bindVariables() {
		// Read once into a local so that one pass uses a single view model.
		app.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		// The user is read directly, with no observe call, so the texts reflect it as of this
		// bind.
		ProfileUser user = viewModel.profileUser;
		setText(bankNameText, user.getBankName());
		// An account type of NONE clears the text; any other type is shown through its string
		// resource id.
		setText(accountTypeText, user.getBankAccountType() == AccountType.NONE ? null
			: getRoot().getContext().getString(user.getBankAccountType().getNameId()));
		setText(accountNumberText, user.getBankAccountNumber());
		setText(routingNumberText, user.getBankRoutingNumber());
	}
}
