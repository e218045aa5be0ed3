/*
 * Binds the medicine cabinet prompt layout, exposing its medScheduleCheckDialog grid and its skip
 * button; it holds no variables, and LayoutBinding binds nothing.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_medicine_cabinet_prompt. */
public class FragmentZenviLioPromptBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView medScheduleCheckDialog;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;

	public FragmentZenviLioPromptBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.medScheduleCheckDialog = root.findViewById(R.id.med_schedule_check_dialog);
		this.skipButton = root.findViewById(R.id.skip_button);
	}
}
