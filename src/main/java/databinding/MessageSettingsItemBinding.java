/*
 * Holds a horizontal labeled container and a delivery text view for one message settings row. A
 * static inflate builds the row from message_settings_item.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.message_settings_item. */
public class MessageSettingsItemBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView label;
	@NonNull
	public final android.widget.TextView deliveryText;

	public MessageSettingsItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.label = root.findViewById(R.id.label);
		this.deliveryText = root.findViewById(R.id.delivery_text);
	}

	/**
	 * DataBindingUtil.inflate is generic, so the binding type returned here is inferred from this
	 * method's declared return type.
	 */
	public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.message_settings_item, parent, attachToParent);
	}
}
