package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.find_care_search_fragment. */
public class QuanoTixSearchFragmentBinding extends LayoutBinding {
	public QuanoTixSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
