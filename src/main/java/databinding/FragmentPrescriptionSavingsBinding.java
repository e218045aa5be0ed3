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
	public final android.widget.Button callPharmacyButton;
	@NonNull
	public final com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView firstPharmacyTable;
	@NonNull
	public final com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView secondPharmacyTable;
	@Nullable
	public savings.PrescriptionSavingsUiState mUiState;

	public FragmentPrescriptionSavingsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.hintText = root.findViewById(R.id.hint_text);
		this.savingsHeader = root.findViewById(R.id.savings_header);
		this.callPharmacyButton = root.findViewById(R.id.call_pharmacy_button);
		this.firstPharmacyTable = root.findViewById(R.id.first_pharmacy_table);
		this.secondPharmacyTable = root.findViewById(R.id.second_pharmacy_table);
	}

	public void setUiState(@Nullable savings.PrescriptionSavingsUiState uiState) {
		mUiState = uiState;
		// The first table shows the participant's pharmacy, the second the one with the saving.
		firstPharmacyTable.setPharmacy(uiState == null ? null : uiState.getCurrentPharmacy());
		secondPharmacyTable.setPharmacy(uiState == null ? null : uiState.getPharmacy());
	}

	@Nullable
	public savings.PrescriptionSavingsUiState getUiState() {
		return mUiState;
	}
}
