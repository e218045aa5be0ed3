/*
 * Binds the add-mobile-number layout to a MobileNumberViewModel. The phone number input is tied to
 * the model's phoneNumber through the base class's bindText, and the add button calls addPhone.
 * setViewModel stores the model and calls invalidateAll, so bindVariables runs again and rebinds
 * both. The two link text views are only exposed for callers.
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

/** Binding of R.layout.fragment_message_settings_add_mobile_number. */
public class FragmentMessageSettingsAddMobileNumberBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView termsAndConditionsLink;
	@NonNull
	public final android.widget.TextView privacyPolicyLink;
	@NonNull
	public final android.widget.EditText phoneNumberInput;
	@NonNull
	public final android.widget.Button addButton;
	/**
	 * Null until setViewModel is called. bindVariables copies it into a local, so the click lambda
	 * keeps the model from that bind.
	 */
	@Nullable
	public app.profile.viewmodel.MobileNumberViewModel mViewModel;

	public FragmentMessageSettingsAddMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.termsAndConditionsLink = root.findViewById(R.id.terms_and_conditions_link);
		this.privacyPolicyLink = root.findViewById(R.id.privacy_policy_link);
		this.phoneNumberInput = root.findViewById(R.id.phone_number_input);
		this.addButton = root.findViewById(R.id.add_button);
	}

	public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_add_mobile_number, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.profile.viewmodel.MobileNumberViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.profile.viewmodel.MobileNumberViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		app.profile.viewmodel.MobileNumberViewModel viewModel = mViewModel;
		if (viewModel == null) {
			// Without a model, bindVariables binds nothing and leaves the views as they were.
			return;
		}
		bindText(phoneNumberInput, viewModel.phoneNumber);
		// The layout's add click: the number typed is registered for text message alerts.
		addButton.setOnClickListener(v -> viewModel.addPhone());
	}
}
