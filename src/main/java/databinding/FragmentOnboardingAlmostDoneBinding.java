/*
 * Binds the onboarding almost-done layout, exposing the complete-onboarding button and the skip
 * button, and holds an OnboardingViewModel for callers.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_onboarding_almost_done. */
public class FragmentOnboardingAlmostDoneBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button completeOnboarding;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	@Nullable
	public onboarding.OnboardingViewModel mViewModel;

	public FragmentOnboardingAlmostDoneBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.completeOnboarding = root.findViewById(R.id.complete_onboarding);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	public void setViewModel(@Nullable onboarding.OnboardingViewModel viewModel) {
		// Only stores the reference for getViewModel to return; no view is updated and nothing is
		// invalidated.
		mViewModel = viewModel;
	}

	@Nullable
	public onboarding.OnboardingViewModel getViewModel() {
		return mViewModel;
	}
}
