/*
 * Holds the views of the change-password screen and fills them from a LoginViewModel. The
 * constructor finds each input, rule label and button by id and binds the included links layout.
 * setViewModel stores the model and calls invalidateAll. bindVariables then ties the two password
 * inputs to the model and colours the five rule labels from five observed colour values. It also
 * enables submit only when the observed password match state is exactly 1.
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

/** Binding of R.layout.fragment_change_password. */
public class FragmentChangePasswordBinding extends VariableBinding {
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
	public final android.widget.TextView errorText;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final LayoutSignInFooterBinding links;
	@Nullable
	public app.challenge.login.LoginViewModel mViewModel;

	public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.passwordInput = root.findViewById(R.id.password_input);
		this.passwordRuleLength = root.findViewById(R.id.password_rule_length);
		this.passwordRuleUppercase = root.findViewById(R.id.password_rule_uppercase);
		this.passwordRuleLowercase = root.findViewById(R.id.password_rule_lowercase);
		this.passwordRuleNumber = root.findViewById(R.id.password_rule_number);
		this.passwordRuleSpecial = root.findViewById(R.id.password_rule_special);
		this.confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
		this.errorText = root.findViewById(R.id.error_text);
		this.submitButton = root.findViewById(R.id.submit_button);
		// The included links layout gets its own binding object and no further setup here, so its
		// labels stay as the layout defines them.
		this.links = DataBindingUtil.bind(root.findViewById(R.id.links));
	}

	/**
	 * Setting null stops later passes from touching the views, since bindVariables returns early;
	 * it does not clear them.
	 */
	public void setViewModel(@Nullable app.challenge.login.LoginViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.challenge.login.LoginViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * The new password is bound through the newPassword field and the confirmation through
	 * getConfirmPassword(). Each rule label takes its colour as an observed value, so the colours
	 * follow the model as the user types. Any match state other than 1, such as 0 or 2, leaves
	 * submit disabled.
	 */
	@Override
	protected void bindVariables() {
		app.challenge.login.LoginViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		bindText(passwordInput, viewModel.newPassword);
		bindText(confirmPasswordInput, viewModel.getConfirmPassword());
		// Each password rule in the colour of its state.
		passwordRuleLength.setTextColor(observe(viewModel.getCharactersColor()));
		passwordRuleUppercase.setTextColor(observe(viewModel.getUppercaseColor()));
		passwordRuleLowercase.setTextColor(observe(viewModel.getLowercaseColor()));
		passwordRuleNumber.setTextColor(observe(viewModel.getNumberColor()));
		passwordRuleSpecial.setTextColor(observe(viewModel.getSpecialColor()));
		// Submitting needs a valid new password that the confirmation matches.
		submitButton.setEnabled(observe(viewModel.getPasswordMatchState()) == 1);
	}

	public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, parent, attachToParent);
	}
}
