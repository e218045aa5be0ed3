package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.care_type_search_fragment. */
public class CareTypeSearchFragmentBinding extends LayoutBinding {
	public CareTypeSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
