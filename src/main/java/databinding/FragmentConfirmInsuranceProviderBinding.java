/*
 * Holds the views of the insurance confirmation step and fills its two detail rows from an
 * InsuranceSearchViewModel. setViewModel stores the model and calls invalidateAll. bindVariables
 * then reads the observed selected carrier and writes its carrier name and display name into the
 * carrier and plan rows. Unlike the other bindings here, a null model or carrier blanks the rows
 * instead of leaving them unchanged.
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

/** Binding of R.layout.fragment_confirm_insurance_provider. */
public class FragmentConfirmInsuranceProviderBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleView;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow carrierRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow planRow;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	/**
	 * Read only in bindVariables; the submit and skip views take nothing from it here.
	 */
	@Nullable
	public insurance.InsuranceSearchViewModel mViewModel;

	public FragmentConfirmInsuranceProviderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleView = root.findViewById(R.id.title_view);
		this.carrierRow = root.findViewById(R.id.carrier_row);
		this.planRow = root.findViewById(R.id.plan_row);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	public static FragmentConfirmInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_insurance_provider, parent, attachToParent);
	}

	/**
	 * Calls invalidateAll so the rows are refilled; passing null blanks both rows on that pass.
	 */
	public void setViewModel(@Nullable insurance.InsuranceSearchViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public insurance.InsuranceSearchViewModel getViewModel() {
		return mViewModel;
	}

	/** The carrier and plan picked, to be confirmed. */
	@Override
	protected void bindVariables() {
		// Observing selectedCarrier means a later change to the selection refills the rows. A null
		// model skips the observation entirely, so carrier is null.
		com.zenrador.fismobile.api.ApiInsuranceCarrier carrier = mViewModel == null ? null : observe(mViewModel.selectedCarrier);
		carrierRow.setValue(carrier == null ? "" : carrier.getCarrierName());
		// Both rows come from the same carrier object: the carrier row shows getCarrierName() and
		// the plan row shows getDisplayName(). When no carrier is selected, each row is set to an
		// empty string.
		planRow.setValue(carrier == null ? "" : carrier.getDisplayName());
	}
}
