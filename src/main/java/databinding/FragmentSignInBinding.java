package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_sign_in. */
public class FragmentSignInBinding extends LayoutBinding {
	public FragmentSignInBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
