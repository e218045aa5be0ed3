/*
 * Connects the sign-up credentials screen to a CredentialsViewModel. The constructor looks up
 * eleven views in the inflated root, and setViewModel stores the model and calls invalidateAll.
 * bindVariables then pushes the model's field values and validators onto the four inputs, and sets
 * the user-id error and the five password-rule colours from values read with observe.
 * continueButton is looked up but never bound from the model.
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

/** Binding of R.layout.fragment_sign_up_credentials. */
public class FragmentSignUpCredentialsBinding extends VariableBinding {
	@NonNull
	public final android.widget.EditText emailInput;
	@NonNull
	public final android.widget.EditText userIdInput;
	@NonNull
	public final android.widget.TextView userIdError;
	@NonNull
	public final android.widget.EditText passwordInput;
	@NonNull
	public final android.widget.TextView passwordRuleLength;
	@NonNull
	public final android.widget.TextView passwordRuleUppercase;
	@NonNull
	public final android.widget.TextView passwordRuleLowercase;
	@NonNull
	public final android.widget.TextView passwordRuleNumber;
	@NonNull
	public final android.widget.TextView passwordRuleSpecial;
	@NonNull
	public final android.widget.EditText confirmPasswordInput;
	@NonNull
	public final android.widget.Button continueButton;
	@Nullable
	public signup.CredentialsViewModel mViewModel;

	/**
	 * Each field is resolved once, by id; findViewById returns null for an id the inflated layout
	 * lacks, so the NonNull fields depend on the layout holding every one of these ids.
	 */
	public FragmentSignUpCredentialsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.emailInput = root.findViewById(R.id.email_input);
		this.userIdInput = root.findViewById(R.id.user_id_input);
		this.userIdError = root.findViewById(R.id.user_id_error);
		this.passwordInput = root.findViewById(R.id.password_input);
		this.passwordRuleLength = root.findViewById(R.id.password_rule_length);
		this.passwordRuleUppercase = root.findViewById(R.id.password_rule_uppercase);
		this.passwordRuleLowercase = root.findViewById(R.id.password_rule_lowercase);
		this.passwordRuleNumber = root.findViewById(R.id.password_rule_number);
		this.passwordRuleSpecial = root.findViewById(R.id.password_rule_special);
		this.confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
		this.continueButton = root.findViewById(R.id.continue_button);
	}

	/**
	 * DataBindingUtil.inflate returns a generic binding inferred as this class, so the layout must
	 * map to this binding or the call site fails with a ClassCastException.
	 */
	public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_credentials, parent, attachToParent);
	}

	/**
	 * Stores the model and calls invalidateAll. When bindVariables later sees a null model it
	 * returns before touching any view, so clearing the model leaves the last bound values on
	 * screen.
	 */
	public void setViewModel(@Nullable signup.CredentialsViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public signup.CredentialsViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		// The model is read into a local once, so the whole pass works on one model even if the
		// public field is reassigned meanwhile.
		signup.CredentialsViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		// Each input gets its field's value member as text, and below, the same field objects are
		// handed whole to bindValidators.
		bindText(emailInput, viewModel.emailAddress.value);
		bindText(userIdInput, viewModel.userIdField.value);
		bindText(passwordInput, viewModel.passwordField.value);
		bindText(confirmPasswordInput, viewModel.passwordConfirmation.value);
		bindValidators(emailInput, viewModel.emailAddress);
		bindValidators(userIdInput, viewModel.userIdField);
		bindValidators(passwordInput, viewModel.passwordField);
		bindValidators(confirmPasswordInput, viewModel.passwordConfirmation);
		// The first rule the user name breaks, while the field shows its error.
		setText(userIdError, userIdError.getResources().getString(observe(viewModel.userIdError)));
		// The error view's visibility follows the user-id field's errorVisible flag, while its
		// text is a string resource id read from userIdError. That id must name a real string or
		// getString throws Resources.NotFoundException.
		setVisible(userIdError, observe(viewModel.userIdField.errorVisible));
		// Each password rule in the colour of its state.
		passwordRuleLength.setTextColor(observe(viewModel.rangeLengthColor));
		// setTextColor takes a resolved colour int, not a colour resource id, so each of these
		// model values must already hold the final colour.
		passwordRuleUppercase.setTextColor(observe(viewModel.uppercaseColor));
		passwordRuleLowercase.setTextColor(observe(viewModel.lowercaseColor));
		passwordRuleNumber.setTextColor(observe(viewModel.digitColor));
		passwordRuleSpecial.setTextColor(observe(viewModel.specialCharColor));
	}
}
