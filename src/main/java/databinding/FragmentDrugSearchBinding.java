/*
 * Holds the views of the drug-search form: the drug name, a ZIP code input, an error text and the
 * search button, all found by id. No data, validation or listener is set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_drug_search. */
public class FragmentDrugSearchBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView drugName;
	@NonNull
	public final android.widget.EditText zipCodeInput;
	@NonNull
	public final android.widget.TextView errorText;
	@NonNull
	public final android.widget.Button searchButton;

	/**
	 * Only id lookups; the ZIP input is not tied to any model, so its text is read and checked by
	 * whoever holds the binding.
	 */
	public FragmentDrugSearchBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.drugName = root.findViewById(R.id.drug_name);
		this.zipCodeInput = root.findViewById(R.id.zip_code_input);
		this.errorText = root.findViewById(R.id.error_text);
		this.searchButton = root.findViewById(R.id.search_button);
	}

	public static FragmentDrugSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search, parent, attachToParent);
	}
}
