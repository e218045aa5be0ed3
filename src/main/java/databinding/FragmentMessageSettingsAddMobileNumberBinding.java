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
public class FragmentMessageSettingsAddMobileNumberBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView termsAndConditionsLink;
	@NonNull
	public final android.widget.TextView privacyPolicyLink;
	@Nullable
	public app.profile.viewmodel.MobileNumberViewModel mViewModel;

	public FragmentMessageSettingsAddMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.termsAndConditionsLink = root.findViewById(R.id.terms_and_conditions_link);
		this.privacyPolicyLink = root.findViewById(R.id.privacy_policy_link);
	}

	public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_add_mobile_number, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.profile.viewmodel.MobileNumberViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.profile.viewmodel.MobileNumberViewModel getViewModel() {
		return mViewModel;
	}
}
