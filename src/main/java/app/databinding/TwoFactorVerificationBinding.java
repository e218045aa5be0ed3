package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

/**
 * Base of VerifyCodeBinding, the binding of R.layout.fragment_two_fa_verification: the three
 * delivery check boxes, the buttons, the progress bar and the title. The view model is set through
 * setViewModel and may be null.
 */
public abstract class TwoFactorVerificationBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.CheckBox mEmailCheckBox;
	@NonNull
	public final android.widget.CheckBox mFirstOptionCheckBox;
	@NonNull
	public final android.widget.CheckBox mSecondOptionCheckBox;
	// the same views under the names the fragments use: the delivery options in screen order,
	// the send button (primaryButton, addAnotherButton) and the second action (secondaryButton,
	// sendButton)
	@NonNull
	public final android.widget.CheckBox firstOptionCheckBox;
	@NonNull
	public final android.widget.CheckBox secondOptionCheckBox;
	@NonNull
	public final android.widget.CheckBox thirdOptionCheckBox;
	@NonNull
	public final android.widget.CheckBox checkBox1;
	@NonNull
	public final android.widget.CheckBox checkBox2;
	@NonNull
	public final android.widget.CheckBox checkBox3;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final android.widget.Button sendButton;
	@NonNull
	public final android.widget.Button primaryButton;
	@NonNull
	public final android.widget.Button addAnotherButton;
	@NonNull
	public final android.widget.Button secondaryButton;
	// variables
	@Nullable
	public signup.VerificationCodeViewModel mViewModel;
	@Nullable
	public Object mModel;
	public TwoFactorVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.Button cantReceiveCodeButton
		, android.widget.CheckBox emailCheckBox
		, android.widget.CheckBox firstOptionCheckBox
		, android.widget.CheckBox secondOptionCheckBox
		, android.widget.ProgressBar progressBar
		, android.widget.Button sendCodeButton
		, com.zenrador.fismobile.view.TitledLinearLayout title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mEmailCheckBox = emailCheckBox;
		this.mFirstOptionCheckBox = firstOptionCheckBox;
		this.mSecondOptionCheckBox = secondOptionCheckBox;
		this.firstOptionCheckBox = emailCheckBox;
		this.secondOptionCheckBox = firstOptionCheckBox;
		this.thirdOptionCheckBox = secondOptionCheckBox;
		this.checkBox1 = emailCheckBox;
		this.checkBox2 = firstOptionCheckBox;
		this.checkBox3 = secondOptionCheckBox;
		this.progressBar = progressBar;
		this.sendButton = cantReceiveCodeButton;
		this.primaryButton = sendCodeButton;
		this.addAnotherButton = sendCodeButton;
		this.secondaryButton = cantReceiveCodeButton;
	}

	public abstract void setViewModel(@Nullable signup.VerificationCodeViewModel viewModel);

	@Nullable
	public signup.VerificationCodeViewModel getViewModel() {
		return mViewModel;
	}

	/** The sign-up flow's verification model: the view model under the name sign-up sets it by. */
	public void setModel(@Nullable Object model) {
		mModel = model;
		setViewModel((signup.VerificationCodeViewModel) model);
	}

	public static TwoFactorVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification, parent, attachToParent);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
