package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_drug_type_search_details. */
public class FragmentDrugTypeSearchDetailsBinding extends LayoutBinding {
	public FragmentDrugTypeSearchDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
