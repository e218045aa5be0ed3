/*
 * Gives screen code direct references to the pharmacy name search layout's title, search field,
 * radius button and results list, each found by id once in the constructor. No data is bound here,
 * so filling the list and reacting to input are left to whoever holds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_pharmacy_name_search. */
public class FragmentPharmacyNameSearchBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.EditText searchInput;
	@NonNull
	public final android.widget.Button radiusButton;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;

	public FragmentPharmacyNameSearchBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleText = root.findViewById(R.id.title_text);
		this.searchInput = root.findViewById(R.id.search_input);
		this.radiusButton = root.findViewById(R.id.radius_button);
		this.resultsList = root.findViewById(R.id.results_list);
	}

	/**
	 * Static entry point that inflates the layout; DataBindingUtil constructs this binding for the
	 * result.
	 */
	public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacy_name_search, parent, attachToParent);
	}
}
