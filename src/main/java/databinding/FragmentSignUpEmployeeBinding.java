package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_sign_up_employee. */
public class FragmentSignUpEmployeeBinding extends LayoutBinding {
	public FragmentSignUpEmployeeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
