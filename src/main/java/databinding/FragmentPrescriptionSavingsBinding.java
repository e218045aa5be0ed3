/*
 * Fills the prescription savings screen from one UI state object. setUiState stores the state and
 * immediately pushes its pharmacies, drug and savings value into the custom table views and the
 * value text. A null state passes null to every table and hides the value text. The call pharmacy
 * button is only exposed, with no binding here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_prescription_savings. */
public class FragmentPrescriptionSavingsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView hintText;
	@NonNull
	public final android.widget.TextView savingsHeader;
	@NonNull
	public final com.zenrador.fismobile.view.prescriptionsavings.DrugTableView drugTable;
	@NonNull
	public final android.widget.TextView savingsValueText;
	@NonNull
	public final android.widget.Button callPharmacyButton;
	@NonNull
	public final com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView firstPharmacyTable;
	@NonNull
	public final com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView secondPharmacyTable;
	/**
	 * Last state given to setUiState, kept only for getUiState.
	 */
	@Nullable
	public savings.PrescriptionSavingsUiState mUiState;

	public FragmentPrescriptionSavingsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.hintText = root.findViewById(R.id.hint_text);
		this.savingsHeader = root.findViewById(R.id.savings_header);
		this.drugTable = root.findViewById(R.id.drug_table);
		this.savingsValueText = root.findViewById(R.id.savings_value_text);
		this.callPharmacyButton = root.findViewById(R.id.call_pharmacy_button);
		this.firstPharmacyTable = root.findViewById(R.id.first_pharmacy_table);
		this.secondPharmacyTable = root.findViewById(R.id.second_pharmacy_table);
	}

	public void setUiState(@Nullable savings.PrescriptionSavingsUiState uiState) {
		mUiState = uiState;
		// The first table shows the participant's pharmacy, the second the one with the saving.
		firstPharmacyTable.setPharmacy(uiState == null ? null : uiState.getCurrentPharmacy());
		secondPharmacyTable.setPharmacy(uiState == null ? null : uiState.getPharmacy());
		// The drug with its price, and its new price with what it saves on one fill.
		drugTable.setDrug(uiState == null ? null : uiState.getDrug());
		// The value decides both visibility and text, so a state with no value hides the line
		// instead of showing earlier text.
		Double value = uiState == null ? null : uiState.getValue();
		savingsValueText.setVisibility(value == null ? View.GONE : View.VISIBLE);
		if (value != null) {
			// The second amount is the drug's price less the value; with a price of 40.00 and a
			// value of 15.00, the string gets the formatted 15.00 and 25.00.
			savingsValueText.setText(getRoot().getContext().getString(R.string.prescription_savings_value,
				app.ui.ViewExtensionsKt.formatCurrency(value), app.ui.ViewExtensionsKt.formatCurrency(uiState.getDrug().getPrice() - value)));
		}
	}

	@Nullable
	public savings.PrescriptionSavingsUiState getUiState() {
		return mUiState;
	}
}
