/*
 * Binds the sign-up form to a credentials view model. setCredentials stores the model, marks all
 * bindings stale and runs the binding pass at once. bindVariables then ties the user id, email,
 * password and confirm-password inputs to the value of each model field, and attaches that field's
 * validators to the same input. The terms checkbox takes its change listener directly from
 * setCheckedListener, not through the binding pass. With no credentials set, the inputs are left
 * as they are.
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

/** Binding of R.layout.fragment_sign_up. */
public class FragmentSignUpBinding extends VariableBinding {
	@NonNull
	public final android.widget.EditText userIdInput;
	@NonNull
	public final android.widget.EditText emailInput;
	@NonNull
	public final android.widget.EditText passwordInput;
	@NonNull
	public final android.widget.EditText confirmPasswordInput;
	@NonNull
	public final android.widget.LinearLayout clickableLayout;
	@NonNull
	public final android.widget.CheckBox termsCheckBox;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final android.widget.EditText inputField;
	@Nullable
	public signup.CredentialsViewModel mCredentials;
	@Nullable
	public android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;

	public FragmentSignUpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.userIdInput = root.findViewById(R.id.user_id_input);
		this.emailInput = root.findViewById(R.id.email_input);
		this.passwordInput = root.findViewById(R.id.password_input);
		this.confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
		this.clickableLayout = root.findViewById(R.id.clickable_layout);
		this.termsCheckBox = root.findViewById(R.id.terms_check_box);
		this.submitButton = root.findViewById(R.id.submit_button);
		// inputField is another name for the user id input, so both fields refer to one EditText.
		this.inputField = this.userIdInput;
	}

	public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, parent, attachToParent);
	}

	public void setCredentials(@Nullable signup.CredentialsViewModel credentials) {
		mCredentials = credentials;
		invalidateAll();
		// Bound at once, so that the fields hold what is typed before the screen's own watchers
		// read them.
		executePendingBindings();
	}

	@Nullable
	public signup.CredentialsViewModel getCredentials() {
		return mCredentials;
	}

	public void setCheckedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener checkedListener) {
		mCheckedListener = checkedListener;
		// The listener goes straight onto the checkbox, so passing null removes the previous one.
		termsCheckBox.setOnCheckedChangeListener(checkedListener);
	}

	@Override
	protected void bindVariables() {
		signup.CredentialsViewModel credentials = mCredentials;
		if (credentials == null) {
			return;
		}
		// All four texts are bound first and the validators second; each input is paired with the
		// same model field in both steps.
		bindText(passwordInput, credentials.password.value);
		bindText(confirmPasswordInput, credentials.confirmPassword.value);
		bindText(userIdInput, credentials.userIdRequired.value);
		bindText(emailInput, credentials.emailValidated.value);
		bindValidators(passwordInput, credentials.password);
		bindValidators(confirmPasswordInput, credentials.confirmPassword);
		bindValidators(userIdInput, credentials.userIdRequired);
		bindValidators(emailInput, credentials.emailValidated);
	}

	@Nullable
	public android.widget.CompoundButton.OnCheckedChangeListener getCheckedListener() {
		return mCheckedListener;
	}
}
