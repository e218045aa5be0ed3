/*
 * Binds R.layout.fragment_medicine_cabinet to a PrescriptionViewModel. The constructor looks up
 * twelve views, and setViewModel stores the model and calls invalidateAll. bindVariables sets only
 * the label of continueOnBoarding, choosing it from whether the observed participant has a
 * pharmacy; no other view is bound from the model.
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

/** Binding of R.layout.fragment_medicine_cabinet. */
public class FragmentZenviLioBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout navBar;
	@NonNull
	public final android.widget.LinearLayout headerContainer;
	@NonNull
	public final android.widget.Button addPrescription;
	@NonNull
	public final android.view.View divider;
	@NonNull
	public final android.widget.TextView onboardingDescription;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView medicinePrescriptionsRecyclerview;
	@NonNull
	public final android.widget.Button continueOnBoarding;
	@NonNull
	public final android.widget.Button doesntTakeAnyMeds;
	@NonNull
	public final android.widget.Button noneButton;
	@NonNull
	public final android.widget.LinearLayout onboardingButtons;
	@NonNull
	public final android.widget.Button onboardingNextButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipToEndButton;
	@Nullable
	public app.prescription.PrescriptionViewModel mViewModel;

	public FragmentZenviLioBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.navBar = root.findViewById(R.id.nav_bar);
		this.headerContainer = root.findViewById(R.id.header_container);
		this.addPrescription = root.findViewById(R.id.add_prescription);
		this.divider = root.findViewById(R.id.divider);
		this.onboardingDescription = root.findViewById(R.id.onboarding_description);
		this.medicinePrescriptionsRecyclerview = root.findViewById(R.id.medicine_prescriptions_recyclerview);
		this.continueOnBoarding = root.findViewById(R.id.continue_on_boarding);
		this.doesntTakeAnyMeds = root.findViewById(R.id.doesnt_take_any_meds);
		this.noneButton = root.findViewById(R.id.none_button);
		this.onboardingButtons = root.findViewById(R.id.onboarding_buttons);
		this.onboardingNextButton = root.findViewById(R.id.onboarding_next_button);
		this.skipToEndButton = root.findViewById(R.id.skip_to_end_button);
	}

	/**
	 * Inflates R.layout.fragment_medicine_cabinet, so that layout must map to this binding or the
	 * generic return fails with a ClassCastException at the call site.
	 */
	public static FragmentZenviLioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_cabinet, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.prescription.PrescriptionViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.prescription.PrescriptionViewModel getViewModel() {
		return mViewModel;
	}

	/** The pharmacy button adds the participant's pharmacy, or changes the one set. */
	@Override
	protected void bindVariables() {
		// Rather than returning early, a null model is treated like a participant without a
		// pharmacy. A null model or a null participant gives medicine_cabinet_add_pharmacy, while
		// a participant whose getPharmacy() is non-null gives medicine_cabinet_change_pharmacy.
		com.zenrador.fismobile.api.ApiParticipant participant = mViewModel == null ? null : observe(mViewModel.participant);
		continueOnBoarding.setText(participant != null && participant.getPharmacy() != null
			? R.string.medicine_cabinet_change_pharmacy : R.string.medicine_cabinet_add_pharmacy);
	}
}
