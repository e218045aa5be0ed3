package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_pharmacy_name_search. */
public class FragmentPharmacyNameSearchBinding extends LayoutBinding {
	public FragmentPharmacyNameSearchBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
