/*
 * Holds the title text and the RecyclerView of drug forms for one drug type, found by id. No text,
 * adapter or listener is set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_drug_type_search_details. */
public class FragmentDrugTypeSearchDetailsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView drugFormsList;

	public FragmentDrugTypeSearchDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleText = root.findViewById(R.id.title_text);
		this.drugFormsList = root.findViewById(R.id.drug_forms_list);
	}

	public static FragmentDrugTypeSearchDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_type_search_details, parent, attachToParent);
	}
}
