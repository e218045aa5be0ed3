package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_drug_search. */
public class FragmentDrugSearchBinding extends LayoutBinding {
	public FragmentDrugSearchBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
