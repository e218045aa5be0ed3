package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.fragment_sign_in. */
public class FragmentSignInSw600dpBinding extends LayoutBinding {
	public FragmentSignInSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
