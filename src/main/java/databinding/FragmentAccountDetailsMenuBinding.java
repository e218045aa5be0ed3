package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_details_menu. */
public class FragmentAccountDetailsMenuBinding extends LayoutBinding {
	public FragmentAccountDetailsMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
