package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_base_date_selectable. */
public class FragmentBaseDateSelectableBinding extends LayoutBinding {
	public FragmentBaseDateSelectableBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
