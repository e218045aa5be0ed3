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
	// variables
	@Nullable
	public signup.VerificationCodeViewModel mViewModel;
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
	}

	public abstract void setViewModel(@Nullable signup.VerificationCodeViewModel viewModel);

	public static TwoFactorVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification, parent, attachToParent);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
