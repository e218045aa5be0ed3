package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_onboarding. */
public class ActivityOnboardingBinding extends LayoutBinding {
	public ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
