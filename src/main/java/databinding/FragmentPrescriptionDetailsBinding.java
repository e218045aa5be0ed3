/*
 * Shows one prescription on the details screen. setVm stores the view model and writes the two
 * texts at once, with no deferred binding pass. Both lines fall back to empty text when the model,
 * its selected prescription or its drug is missing. The three buttons are only exposed for callers
 * to wire.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_prescription_details. */
public class FragmentPrescriptionDetailsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView drugNameText;
	@NonNull
	public final android.widget.TextView detailsText;
	@NonNull
	public final android.widget.Button firstButton;
	@NonNull
	public final android.widget.Button secondButton;
	@NonNull
	public final android.widget.Button thirdButton;
	@Nullable
	public app.prescription.PrescriptionViewModel mVm;

	public FragmentPrescriptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.drugNameText = root.findViewById(R.id.drug_name_text);
		this.detailsText = root.findViewById(R.id.details_text);
		this.firstButton = root.findViewById(R.id.first_button);
		this.secondButton = root.findViewById(R.id.second_button);
		this.thirdButton = root.findViewById(R.id.third_button);
	}

	public void setVm(@Nullable app.prescription.PrescriptionViewModel vm) {
		mVm = vm;
		// The prescription opened: its drug, then its days' supply and price.
		com.zenrador.fismobile.api.ApiPrescription prescription = vm == null ? null : vm.selectedPrescription;
		// Each null step short-circuits, so a missing model gives an empty name line rather than
		// an exception.
		com.zenrador.fismobile.api.ApiDrug drug = prescription == null ? null : prescription.getDrug();
		drugNameText.setText(drug == null ? "" : drug.getDrugName() + " " + drug.getStrength());
		// Missing days or price are passed to the format as 0 and 0.0; for example, 30 days with a
		// null price passes 30 and 0.0.
		detailsText.setText(prescription == null ? "" : getRoot().getContext().getString(R.string.prescription_details_format,
			prescription.getDays() == null ? 0 : prescription.getDays(), prescription.getPrice() == null ? 0.0 : prescription.getPrice()));
	}

	@Nullable
	public app.prescription.PrescriptionViewModel getVm() {
		return mVm;
	}
}
