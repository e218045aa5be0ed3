/*
 * Connects the HSA contributions bank-account form to an HsaContributionsAccountViewModel and to
 * ProfileCallbacks. The constructor finds every field by id and makes the save button call
 * onConfirm. setCallback stores the callbacks and makes the custodian row call onCancel, and
 * setViewModel stores the model and invalidates. bindVariables then writes each field's value, the
 * custodian row's visibility and text, the account type and each container's error message from
 * the model's FormData.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_hsa_contributions_account_form. */
public class FragmentHsaContributionsAccountFormBinding extends VariableBinding {
	@NonNull
	public final androidx.core.widget.NestedScrollView hsaContributionsAccountFormScrollView;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView hsaCustodianContainer;
	@NonNull
	public final android.widget.TextView hsaCustodianText;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView avsFirstNameContainer;
	@NonNull
	public final android.widget.EditText avsFirstNameField;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView avsLastNameContainer;
	@NonNull
	public final android.widget.EditText avsLastNameField;
	@NonNull
	public final com.zenrador.fismobile.view.LabeledRadioButtonView accountType;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView bankAccountNumberContainer;
	@NonNull
	public final android.widget.EditText bankAccountNumber;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView bankAccountNumberConfirmContainer;
	@NonNull
	public final android.widget.EditText bankAccountNumberConfirm;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView bankAccountRoutingNumberContainer;
	@NonNull
	public final android.widget.EditText bankAccountRoutingNumber;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView bankAccountRoutingNumberConfirmContainer;
	@NonNull
	public final android.widget.EditText bankAccountRoutingNumberConfirm;
	@NonNull
	public final android.widget.CheckBox primaryFundingAccount;
	@NonNull
	public final android.widget.Button saveButton;
	/**
	 * Writing this field directly skips the invalidateAll that setViewModel makes.
	 */
	@Nullable
	public app.profile.viewmodel.HsaContributionsAccountViewModel mViewModel;

	public FragmentHsaContributionsAccountFormBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.hsaContributionsAccountFormScrollView = root.findViewById(R.id.hsa_contributions_account_form_scroll_view);
		this.hsaCustodianContainer = root.findViewById(R.id.hsa_custodian_container);
		this.hsaCustodianText = root.findViewById(R.id.hsa_custodian_text);
		this.avsFirstNameContainer = root.findViewById(R.id.avs_first_name_container);
		this.avsFirstNameField = root.findViewById(R.id.avs_first_name_field);
		this.avsLastNameContainer = root.findViewById(R.id.avs_last_name_container);
		this.avsLastNameField = root.findViewById(R.id.avs_last_name_field);
		this.accountType = root.findViewById(R.id.account_type);
		this.bankAccountNumberContainer = root.findViewById(R.id.bank_account_number_container);
		this.bankAccountNumber = root.findViewById(R.id.bank_account_number);
		this.bankAccountNumberConfirmContainer = root.findViewById(R.id.bank_account_number_confirm_container);
		this.bankAccountNumberConfirm = root.findViewById(R.id.bank_account_number_confirm);
		this.bankAccountRoutingNumberContainer = root.findViewById(R.id.bank_account_routing_number_container);
		this.bankAccountRoutingNumber = root.findViewById(R.id.bank_account_routing_number);
		this.bankAccountRoutingNumberConfirmContainer = root.findViewById(R.id.bank_account_routing_number_confirm_container);
		this.bankAccountRoutingNumberConfirm = root.findViewById(R.id.bank_account_routing_number_confirm);
		this.primaryFundingAccount = root.findViewById(R.id.primary_funding_account);
		this.saveButton = root.findViewById(R.id.save_button);
		// The listener reads mCallback at click time, so a callback set later still receives the
		// tap, and a tap before any callback is set does nothing.
		saveButton.setOnClickListener(v -> {
			if (mCallback != null) mCallback.onConfirm();
		});
	}

	/**
	 * With attachToParent true the inflated root is added to parent at once.
	 */
	public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, parent, attachToParent);
	}

	/**
	 * Null until setCallback runs; both click listeners check it before calling.
	 */
	@Nullable
	public app.activityowner.ProfileCallbacks mCallback;

	/**
	 * Unlike the save button, the custodian row gets its listener only here, so taps do nothing
	 * until this has run once. Setting null keeps the listener, which then finds no callback.
	 */
	public void setCallback(@Nullable app.activityowner.ProfileCallbacks callback) {
		mCallback = callback;
		// The custodian row opens the custodian choice.
		hsaCustodianContainer.setOnClickListener(v -> {
			if (mCallback != null) mCallback.onCancel();
		});
	}

	@Nullable
	public app.activityowner.ProfileCallbacks getCallback() {
		return mCallback;
	}

	public void setViewModel(@Nullable app.profile.viewmodel.HsaContributionsAccountViewModel viewModel) {
		mViewModel = viewModel;
		// The callbacks need no rebind, but a new model does, since bindVariables reads every
		// value from it.
		invalidateAll();
	}

	/** The form's fields take what the user types; the custodian row shows only while one may be chosen. */
	@Override
	protected void bindVariables() {
		// With no model every field keeps what it last showed, including its error.
		if (mViewModel == null) {
			return;
		}
		app.profile.viewmodel.HsaContributionsAccountViewModel.FormData form = mViewModel.getFormData();
		// Each text field gets the current value of its own form field; the two confirm fields
		// read separate values and are compared only through the error flags bound below.
		bindText(avsFirstNameField, form.getAvsFirstNameField().getValue());
		bindText(avsLastNameField, form.getAvsLastNameField().getValue());
		bindText(bankAccountNumber, form.getAccountNumberField().getValue());
		bindText(bankAccountNumberConfirm, form.getAccountNumberConfirmField().getValue());
		bindText(bankAccountRoutingNumber, form.getRoutingNumberField().getValue());
		bindText(bankAccountRoutingNumberConfirm, form.getRoutingNumberConfirmField().getValue());
		setVisible(hsaCustodianContainer, observe(form.getCustodianSelectable()));
		// The selected account may be null, and then the custodian text is set to null rather than
		// left unchanged.
		com.zenrador.fismobile.model.account.Account custodian = observe(form.getSelectedAccount());
		setText(hsaCustodianText, custodian == null ? null : custodian.getDisplayHeader());
		bindChecked(accountType, form.getAccountType());
		// A field the save found invalid shows why under it.
		bindError(avsFirstNameContainer, form.getAvsFirstNameField(), R.string.field_required);
		bindError(avsLastNameContainer, form.getAvsLastNameField(), R.string.field_required);
		bindError(bankAccountNumberContainer, form.getAccountNumberField(), R.string.field_required);
		bindError(bankAccountNumberConfirmContainer, form.getAccountNumberConfirmField(), R.string.withdrawal_account_validation_error_account_number_not_match);
		bindError(bankAccountRoutingNumberContainer, form.getRoutingNumberField(), R.string.field_required);
		bindError(bankAccountRoutingNumberConfirmContainer, form.getRoutingNumberConfirmField(), R.string.withdrawal_account_validation_error_routing_number_does_not_match);
	}

	/**
	 * Turns a field's error flag into text: true shows the given string resource, and false passes
	 * null so the container drops any earlier message. For example, if the account-number confirm
	 * field flags an error, its container shows the account-number mismatch message, while the
	 * account-number field itself would show field_required.
	 */
	private void bindError(com.zenrador.fismobile.view.common.HorizontalLabeledContainerView container,
			app.profile.viewmodel.HsaContributionsAccountViewModel.Field field, int message) {
		container.setError(observe(field.getError()) ? getRoot().getResources().getString(message) : null);
	}

	@Nullable
	public app.profile.viewmodel.HsaContributionsAccountViewModel getViewModel() {
		return mViewModel;
	}
}
