package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.message_settings_item. */
public class MessageSettingsItemBinding extends LayoutBinding {
	public MessageSettingsItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.message_settings_item, parent, attachToParent);
	}
}
