package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_onboarding_almost_done. */
public class FragmentOnboardingAlmostDoneBinding extends LayoutBinding {
	public FragmentOnboardingAlmostDoneBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
