/*
 * Binds the add-prescription form to a PrescriptionViewModel's prescription. It shows the drug
 * name and strength, keeps the price and days inputs in step with the prescription's values, binds
 * the generic checkbox, and enables the secondary button from isSubmitEnabled. The price input is
 * handled here rather than by bindText, because the text and the stored double can differ in form.
 * A watcher is attached once and writes whatever is typed into the current price.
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

/** Binding of R.layout.fragment_add_prescription. */
public class FragmentAddPrescriptionBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView drugNameText;
	@NonNull
	public final android.widget.EditText priceInput;
	@NonNull
	public final android.widget.EditText daysInput;
	@NonNull
	public final android.widget.CheckBox genericCheckBox;
	@NonNull
	public final android.widget.Button primaryButton;
	@NonNull
	public final android.widget.Button secondaryButton;
	/**
	 * When null, bindVariables leaves every view untouched.
	 */
	@Nullable
	public app.prescription.PrescriptionViewModel mViewModel;

	public FragmentAddPrescriptionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.drugNameText = root.findViewById(R.id.drug_name_text);
		this.priceInput = root.findViewById(R.id.price_input);
		this.daysInput = root.findViewById(R.id.days_input);
		this.genericCheckBox = root.findViewById(R.id.generic_check_box);
		this.primaryButton = root.findViewById(R.id.primary_button);
		this.secondaryButton = root.findViewById(R.id.secondary_button);
	}

	public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, parent, attachToParent);
	}

	/**
	 * Invalidates so the form shows the new prescription at once.
	 */
	public void setViewModel(@Nullable app.prescription.PrescriptionViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.prescription.PrescriptionViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		app.prescription.PrescriptionViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		app.prescription.Prescription prescription = viewModel.prescription;
		// The drug is observed, so picking another drug refreshes the name. For example, name
		// "Drugname" with strength "10 mg" shows "Drugname 10 mg", and no drug clears the text.
		com.zenrador.fismobile.api.ApiDrug drug = observe(prescription.prescriptionDrug);
		setText(drugNameText, drug == null ? null : drug.getDrugName() + " " + drug.getStrength());
		bindPrice(prescription.prescriptionPrice);
		bindText(daysInput, prescription.prescriptionDays);
		bindChecked(genericCheckBox, prescription.isGenericDrug);
		// Observing the submit flag makes the button follow it as the inputs change.
		secondaryButton.setEnabled(observe(prescription.isSubmitEnabled()));
	}

	/**
	 * The price that the single watcher writes into; it is null until bindPrice first runs.
	 */
	private androidx.databinding.ObservableDouble mPrice;

	/** The price as typed (a decimal number) is kept in the form; a change from elsewhere is shown. */
	private void bindPrice(androidx.databinding.ObservableDouble price) {
		// The text is rewritten only when it does not already parse to the stored value. Typed
		// "12.50" parses to 12.5, which equals a stored 12.5, so what the user typed stays as is.
		// A stored 0 shows an empty field.
		Double typed = parsePrice(priceInput.getText());
		if (typed == null || typed != price.get()) {
			setText(priceInput, price.get() > 0 ? String.valueOf(price.get()) : "");
		}
		// A null mPrice means no watcher has been added yet, so exactly one is attached across all
		// binds.
		if (mPrice == null) {
			priceInput.addTextChangedListener(new android.text.TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(android.text.Editable editable) {
					Double value = parsePrice(editable);
					// Text that is not a number, including empty text, stores 0.0, which the next
					// bind shows as an empty field.
					mPrice.set(value == null ? 0.0 : value);
				}
			});
		}
		// Updated on every bind so that the one watcher always writes into the latest
		// prescription's price.
		mPrice = price;
	}

	@Nullable
	private static Double parsePrice(CharSequence text) {
		try {
			return Double.valueOf(text.toString());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
