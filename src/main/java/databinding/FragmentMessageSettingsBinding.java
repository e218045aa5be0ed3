/*
 * Binds the message settings layout: a titled onboarding header, a RecyclerView of settings, add
 * and continue buttons and an onboarding skip button, each found by id on the root in the
 * constructor. This class sets no listeners or adapters of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_message_settings. */
public class FragmentMessageSettingsBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout onboardingTitle;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final android.widget.Button addButton;
	@NonNull
	public final android.widget.Button continueButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;

	public FragmentMessageSettingsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.onboardingTitle = root.findViewById(R.id.onboarding_title);
		this.recyclerView = root.findViewById(R.id.recycler_view);
		this.addButton = root.findViewById(R.id.add_button);
		this.continueButton = root.findViewById(R.id.continue_button);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater) {
		// Inflates detached from any parent, so the caller adds the root itself and no parent's
		// layout parameters apply to it here.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings, null, false);
	}
}
