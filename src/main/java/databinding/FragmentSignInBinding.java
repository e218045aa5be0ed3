/*
 * Binds the sign-in screen to a login view model. setViewModel stores the model and marks all
 * bindings stale. bindVariables then ties the username and password inputs and the remember-user
 * checkbox to the model, and copies its error message, login-enabled flag and biometric button
 * visibility into the views. The footer is a nested binding created over the included footer view.
 * With no model set, the views keep their last state.
 */
package databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_sign_in. */
public class FragmentSignInBinding extends VariableBinding {
	@NonNull
	public final android.widget.EditText usernameInput;
	@NonNull
	public final android.widget.ImageView savedUsersButton;
	@NonNull
	public final android.widget.EditText passwordInput;
	@NonNull
	public final android.widget.CheckBox rememberUserCheckbox;
	@NonNull
	public final android.widget.TextView errorText;
	@NonNull
	public final android.widget.Button signInButton;
	@NonNull
	public final android.widget.TextView forgotPasswordButton;
	@NonNull
	public final android.widget.ImageView biometricButton;
	@NonNull
	public final android.widget.TextView signUpButton;
	@NonNull
	public final android.widget.TextView helpButton;
	@NonNull
	public final LayoutSignInFooterBinding footer;
	@Nullable
	public app.challenge.login.LoginViewModel mViewModel;

	public FragmentSignInBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.usernameInput = root.findViewById(R.id.username_input);
		this.savedUsersButton = root.findViewById(R.id.saved_users_button);
		this.passwordInput = root.findViewById(R.id.password_input);
		this.rememberUserCheckbox = root.findViewById(R.id.remember_user_checkbox);
		this.errorText = root.findViewById(R.id.error_text);
		this.signInButton = root.findViewById(R.id.sign_in_button);
		this.forgotPasswordButton = root.findViewById(R.id.forgot_password_button);
		this.biometricButton = root.findViewById(R.id.biometric_button);
		this.signUpButton = root.findViewById(R.id.sign_up_button);
		this.helpButton = root.findViewById(R.id.help_button);
		// The footer is bound as its own binding object, so its views are reached through footer
		// rather than through fields here.
		this.footer = DataBindingUtil.bind(root.findViewById(R.id.footer));
	}

	public void setViewModel(@Nullable app.challenge.login.LoginViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.challenge.login.LoginViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		app.challenge.login.LoginViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		bindText(usernameInput, viewModel.username);
		bindText(passwordInput, viewModel.password);
		bindChecked(rememberUserCheckbox, viewModel.getRememberUser());
		// The error is read once and used for both text and visibility, so the two match; an empty
		// or null error hides the text view.
		CharSequence error = observe(viewModel.getErrorMessage());
		setText(errorText, error);
		setVisible(errorText, !TextUtils.isEmpty(error));
		signInButton.setEnabled(observe(viewModel.getLoginEnabled()));
		// The model supplies a View visibility constant, passed straight to setVisibility.
		biometricButton.setVisibility(observe(viewModel.getBiometricButtonVisibility()));
	}
}
