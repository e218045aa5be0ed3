package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.fragment_account_details. */
public class FragmentAccountDetailsSw600dpBinding extends LayoutBinding {
	public FragmentAccountDetailsSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
