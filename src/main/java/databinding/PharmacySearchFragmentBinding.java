package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.pharmacy_search_fragment. */
public class PharmacySearchFragmentBinding extends LayoutBinding {
	public PharmacySearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
