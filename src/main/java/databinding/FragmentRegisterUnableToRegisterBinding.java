package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_register_unable_to_register. */
public class FragmentRegisterUnableToRegisterBinding extends LayoutBinding {
	public FragmentRegisterUnableToRegisterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
