package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_activity_details. */
public class FragmentAccountActivityDetailsBinding extends LayoutBinding {
	public FragmentAccountActivityDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
