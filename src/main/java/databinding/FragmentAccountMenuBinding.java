package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_menu. */
public class FragmentAccountMenuBinding extends LayoutBinding {
	public FragmentAccountMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
