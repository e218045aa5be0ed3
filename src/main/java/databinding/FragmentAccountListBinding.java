package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_list. */
public class FragmentAccountListBinding extends LayoutBinding {
	public FragmentAccountListBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
