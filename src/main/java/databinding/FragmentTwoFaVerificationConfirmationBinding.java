/*
 * Binds the two-factor verification confirmation layout to a VerificationCodeViewModel. The code
 * view's inner input shows the model's codeInput, and the primary button is enabled by
 * isCodeComplete. Nine views are looked up, and six of them are exposed again under
 * verification-prefixed names. Both setters store their value and call invalidateAll, but
 * bindVariables reads only the view model and returns early while it is null.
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

/** Binding of R.layout.fragment_two_fa_verification_confirmation. */
public class FragmentTwoFaVerificationConfirmationBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.AnimatedLoadingIndicator loadingView;
	@NonNull
	public final androidx.core.widget.NestedScrollView nestedScrollView;
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleView;
	@NonNull
	public final android.widget.TextView contactText;
	@NonNull
	public final android.widget.TextView enterCodeText;
	@NonNull
	public final com.zenrador.fismobile.view.ConfirmationCodeEditView codeInput;
	@NonNull
	public final android.widget.Button primaryButton;
	@NonNull
	public final android.widget.Button secondaryButton;
	@NonNull
	public final android.widget.Button tertiaryButton;
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout verificationTitlePageView;
	@NonNull
	public final android.widget.TextView verificationEmail;
	@NonNull
	public final android.widget.TextView verificationCodeLabel;
	@NonNull
	public final android.widget.Button verificationContinueButton;
	@NonNull
	public final android.widget.Button verificationResend;
	@NonNull
	public final android.widget.Button verificationConfirmationCallSupport;
	@Nullable
	public signup.VerificationCodeViewModel mViewModel;
	/**
	 * Typed as Object and read by nothing in bindVariables; setting it still calls invalidateAll,
	 * even though no binding below depends on it.
	 */
	@Nullable
	public Object mVerificationModel;

	public FragmentTwoFaVerificationConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.loadingView = root.findViewById(R.id.loading_view);
		this.nestedScrollView = root.findViewById(R.id.nested_scroll_view);
		this.titleView = root.findViewById(R.id.title_view);
		this.contactText = root.findViewById(R.id.contact_text);
		this.enterCodeText = root.findViewById(R.id.enter_code_text);
		this.codeInput = root.findViewById(R.id.code_input);
		this.primaryButton = root.findViewById(R.id.primary_button);
		this.secondaryButton = root.findViewById(R.id.secondary_button);
		this.tertiaryButton = root.findViewById(R.id.tertiary_button);
		// The six fields from here on are aliases, not separate views. verificationTitlePageView
		// is titleView, verificationEmail is contactText and verificationCodeLabel is
		// enterCodeText. The three button aliases are primaryButton, secondaryButton and
		// tertiaryButton, in that order.
		this.verificationTitlePageView = this.titleView;
		this.verificationEmail = this.contactText;
		this.verificationCodeLabel = this.enterCodeText;
		this.verificationContinueButton = this.primaryButton;
		this.verificationResend = this.secondaryButton;
		this.verificationConfirmationCallSupport = this.tertiaryButton;
	}

	public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification_confirmation, parent, attachToParent);
	}

	public void setViewModel(@Nullable signup.VerificationCodeViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public signup.VerificationCodeViewModel getViewModel() {
		return mViewModel;
	}

	public void setVerificationModel(@Nullable Object verificationModel) {
		mVerificationModel = verificationModel;
		invalidateAll();
	}

	@Nullable
	public Object getVerificationModel() {
		return mVerificationModel;
	}

	@Override
	protected void bindVariables() {
		signup.VerificationCodeViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		// The text goes to the EditText returned by codeInput.getInput(), not to the
		// ConfirmationCodeEditView itself, and the model's codeInput is passed whole rather than
		// through a value member.
		bindText(codeInput.getInput(), viewModel.codeInput);
		// Only the primary button, also exposed as verificationContinueButton, is tied to the
		// model; the secondary and tertiary buttons keep whatever state the layout or callers give
		// them.
		primaryButton.setEnabled(observe(viewModel.isCodeComplete));
	}
}
