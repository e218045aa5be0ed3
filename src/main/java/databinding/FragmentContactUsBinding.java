package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_contact_us. */
public class FragmentContactUsBinding extends LayoutBinding {
	public FragmentContactUsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
