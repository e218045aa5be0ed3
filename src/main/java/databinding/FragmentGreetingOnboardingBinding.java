/*
 * Binds the greeting onboarding layout without looking up any view; only the base class receives
 * the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_greeting_onboarding. */
public class FragmentGreetingOnboardingBinding extends LayoutBinding {
	public FragmentGreetingOnboardingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
