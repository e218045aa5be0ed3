package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_message_settings_edit_mobile_number. */
public class FragmentMessageSettingsEditMobileNumberBinding extends LayoutBinding {
	public FragmentMessageSettingsEditMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
