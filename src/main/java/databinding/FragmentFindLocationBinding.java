package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_find_location. */
public class FragmentFindLocationBinding extends LayoutBinding {
	public FragmentFindLocationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
