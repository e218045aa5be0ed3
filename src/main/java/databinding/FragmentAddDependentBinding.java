package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_add_dependent. */
public class FragmentAddDependentBinding extends LayoutBinding {
	public FragmentAddDependentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
