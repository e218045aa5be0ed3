package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_hsa_advance. */
public class FragmentAccountHsaAdvanceBinding extends LayoutBinding {
	public FragmentAccountHsaAdvanceBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
