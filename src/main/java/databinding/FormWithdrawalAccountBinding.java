/*
 * Binds the withdrawal account form. The constructor finds the toolbar, notice, submit and skip
 * buttons, binds the included account-type and bank-detail layouts, and gives several of these a
 * second field name. Three variables can be set: the form and two profile view models. Each setter
 * stores its value and calls invalidateAll. bindVariables copies the form's fields into the
 * included inputs, enables submit from the form's validity, shows the confirmation errors, and
 * points submit at whichever profile model is present. Without a form it binds nothing.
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

/** Binding of R.layout.form_withdrawal_account. */
public class FormWithdrawalAccountBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout toolbar;
	@NonNull
	public final android.widget.TextView noticeText;
	@NonNull
	public final LayoutDirectDepositAccountTypeBinding accountTypeLayout;
	@NonNull
	public final LayoutDirectDepositFormBinding accountDetailsLayout;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleView;
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titledLayout;
	@NonNull
	public final LayoutDirectDepositAccountTypeBinding accountTypeSection;
	@NonNull
	public final LayoutDirectDepositFormBinding bankFields;
	@Nullable
	public withdrawal.account.WithdrawalAccountForm mForm;
	@Nullable
	public app.profile.viewmodel.ProfileViewModel mProfileViewModel;
	@Nullable
	public app.profile.viewmodel.ProfileViewModel mViewModel;

	public FormWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.toolbar = root.findViewById(R.id.toolbar);
		this.noticeText = root.findViewById(R.id.notice_text);
		// DataBindingUtil.bind wraps the included layout's root, so these two fields are bindings
		// whose own input fields bindVariables reaches into.
		this.accountTypeLayout = DataBindingUtil.bind(root.findViewById(R.id.account_type_layout));
		this.accountDetailsLayout = DataBindingUtil.bind(root.findViewById(R.id.account_details_layout));
		this.submitButton = root.findViewById(R.id.submit_button);
		this.skipButton = root.findViewById(R.id.skip_button);
		// These four are aliases that share the objects assigned above, not new lookups. Java
		// requires the originals to be assigned first because all of them are final.
		this.titleView = this.toolbar;
		this.titledLayout = this.toolbar;
		this.accountTypeSection = this.accountTypeLayout;
		this.bankFields = this.accountDetailsLayout;
	}

	public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.form_withdrawal_account, parent, attachToParent);
	}

	/**
	 * Stores the form before invalidateAll, so any rebind reads the new form.
	 */
	public void setForm(@Nullable withdrawal.account.WithdrawalAccountForm form) {
		mForm = form;
		invalidateAll();
	}

	@Nullable
	public withdrawal.account.WithdrawalAccountForm getForm() {
		return mForm;
	}

	// No getter: in a screen's apply block on this binding, a profileViewModel property would hide the
	// screen's own (ProfileWithdrawalAccountFragment sets viewModel = profileViewModel there).
	public void setProfileViewModel(@Nullable app.profile.viewmodel.ProfileViewModel profileViewModel) {
		mProfileViewModel = profileViewModel;
		invalidateAll();
	}

	/**
	 * This model is the submit target only while mProfileViewModel is null; see the choice in
	 * bindVariables.
	 */
	public void setViewModel(@Nullable app.profile.viewmodel.ProfileViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.profile.viewmodel.ProfileViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		// Read once into a local, so the null check and every use below see the same form.
		withdrawal.account.WithdrawalAccountForm form = mForm;
		if (form == null) {
			return;
		}
		// Each text input takes its form field's value object, while the account-type selector
		// takes getAccountType itself through bindChecked.
		bindText(accountDetailsLayout.holderNameInput, form.getHolderName().value);
		bindChecked(accountTypeLayout.accountTypeSelector, form.getAccountType());
		bindText(accountDetailsLayout.accountNumberInput, form.getAccountNumber().value);
		bindText(accountDetailsLayout.accountNumberConfirmationInput, form.getAccountNumberConfirmation().value);
		bindText(accountDetailsLayout.routingNumberInput, form.getRoutingNumber().value);
		bindText(accountDetailsLayout.routingNumberConfirmationInput, form.getRoutingNumberConfirmation().value);
		// The enabled state follows whatever observe returns for the form's validity on each run.
		submitButton.setEnabled(observe(form.getValid()));
		// A confirmation that is blank or differs shows the form's message under it.
		bindValidators(accountDetailsLayout.accountNumberConfirmationInput, form.getAccountNumberConfirmation());
		bindValidators(accountDetailsLayout.routingNumberConfirmationInput, form.getRoutingNumberConfirmation());
		// The error id is read only while the confirmation's errorVisible is true; the error
		// source is not even observed otherwise. For example, errorVisible true with an account
		// error id resolves that string, while errorVisible false yields null even if an error id
		// exists.
		Integer accountError = observe(form.getAccountNumberConfirmation().errorVisible) ? observe(form.getAccountNumberError()) : null;
		Integer routingError = observe(form.getRoutingNumberConfirmation().errorVisible) ? observe(form.getRoutingNumberError()) : null;
		// A non-null id is resolved through the root's resources, and a null id passes null to
		// setError, removing any error shown.
		accountDetailsLayout.accountNumberConfirmationInput.setError(accountError == null ? null : getRoot().getResources().getString(accountError));
		accountDetailsLayout.routingNumberConfirmationInput.setError(routingError == null ? null : getRoot().getResources().getString(routingError));
		// The layout's submit click: the profile saves the form as its direct-deposit account.
		app.profile.viewmodel.ProfileViewModel profileModel = mProfileViewModel != null ? mProfileViewModel : mViewModel;
		if (profileModel != null) {
			// The lambda captures this run's form and model; each later run with a model replaces
			// it, so the click always uses the latest pair.
			submitButton.setOnClickListener(v -> profileModel.updateWithdrawalAccount(form));
		}
	}
}
