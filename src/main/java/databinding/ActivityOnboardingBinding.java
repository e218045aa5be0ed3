/*
 * Keeps only the back button of the onboarding activity layout, found by id under the root when
 * the binding is built.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.activity_onboarding. */
public class ActivityOnboardingBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ImageView backButton;

	public ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.backButton = root.findViewById(R.id.back_button);
	}
}
