package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_home. */
public class FragmentHomeBinding extends LayoutBinding {
	public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
