/*
 * Binds the onboarding greeting layout: a close icon, an info text and an onsite button, found by
 * id on the inflated root. setViewModel stores an OnboardingViewModel and copies its info text
 * into infoText once, when it is set. Later changes to the model's info are not copied here.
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

/** Binding of R.layout.fragment_onboarding_greeting. */
public class FragmentOnboardingGreetingBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ImageView ivCloseIcon;
	@NonNull
	public final android.widget.TextView infoText;
	@NonNull
	public final android.widget.Button btnOnsite;
	@Nullable
	public onboarding.OnboardingViewModel mViewModel;

	public FragmentOnboardingGreetingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.ivCloseIcon = root.findViewById(R.id.iv_close_icon);
		this.infoText = root.findViewById(R.id.info_text);
		this.btnOnsite = root.findViewById(R.id.btn_onsite);
	}

	public static FragmentOnboardingGreetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_greeting, parent, attachToParent);
	}

	public void setViewModel(@Nullable onboarding.OnboardingViewModel viewModel) {
		// Passing null clears the stored model but leaves infoText showing its current text; a
		// model whose info is null does the same.
		mViewModel = viewModel;
		// The view model's text, when it has one, in place of the layout's.
		if (viewModel != null && viewModel.getInfo() != null) {
			infoText.setText(viewModel.getInfo());
		}
	}

	@Nullable
	public onboarding.OnboardingViewModel getViewModel() {
		return mViewModel;
	}
}
