package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_home_account. */
public class FragmentHomeAccountBinding extends LayoutBinding {
	public FragmentHomeAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
