package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_message_setting_item. */
public class FragmentMessageSettingItemBinding extends LayoutBinding {
	public FragmentMessageSettingItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
