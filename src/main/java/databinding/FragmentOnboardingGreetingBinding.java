package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_onboarding_greeting. */
public class FragmentOnboardingGreetingBinding extends LayoutBinding {
	public FragmentOnboardingGreetingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
