package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_drug_search_results. */
public class FragmentDrugSearchResultsBinding extends LayoutBinding {
	public FragmentDrugSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
