package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Binding of R.layout.fragment_settings. */
public class FragmentSettingsBinding extends LayoutBinding {
	public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentSettingsBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
