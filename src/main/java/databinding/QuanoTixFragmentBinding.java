package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.find_care_fragment. */
public class QuanoTixFragmentBinding extends LayoutBinding {
	public QuanoTixFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
