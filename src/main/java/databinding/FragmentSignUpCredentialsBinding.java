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
	public final android.widget.EditText passwordInput;
	@NonNull
	public final android.widget.EditText confirmPasswordInput;
	@NonNull
	public final android.widget.Button continueButton;
	@Nullable
	public signup.CredentialsViewModel mViewModel;

	public FragmentSignUpCredentialsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.emailInput = root.findViewById(R.id.email_input);
		this.userIdInput = root.findViewById(R.id.user_id_input);
		this.passwordInput = root.findViewById(R.id.password_input);
		this.confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
		this.continueButton = root.findViewById(R.id.continue_button);
	}

	public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_credentials, parent, attachToParent);
	}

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
		signup.CredentialsViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		bindText(emailInput, viewModel.emailAddress.value);
		bindText(userIdInput, viewModel.userIdField.value);
		bindText(passwordInput, viewModel.passwordField.value);
		bindText(confirmPasswordInput, viewModel.passwordConfirmation.value);
		bindValidators(emailInput, viewModel.emailAddress);
		bindValidators(userIdInput, viewModel.userIdField);
		bindValidators(passwordInput, viewModel.passwordField);
		bindValidators(confirmPasswordInput, viewModel.passwordConfirmation);
	}
}
