package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_edit_dependent. */
public class FragmentEditDependentBinding extends LayoutBinding {
	public FragmentEditDependentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
