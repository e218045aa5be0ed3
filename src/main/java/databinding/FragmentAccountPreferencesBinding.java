package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_account_preferences. */
public class FragmentAccountPreferencesBinding extends LayoutBinding {
	public FragmentAccountPreferencesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
