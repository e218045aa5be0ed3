/*
 * Binds the edit-mobile-number layout, exposing the phone number text, its status text and the
 * remove button. The constructor finds each view on a root the caller inflated, and the caller
 * fills the texts and handles the button.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_message_settings_edit_mobile_number. */
public class FragmentMessageSettingsEditMobileNumberBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView phoneNumberText;
	@NonNull
	public final android.widget.TextView statusText;
	@NonNull
	public final android.widget.Button removeButton;

	public FragmentMessageSettingsEditMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.phoneNumberText = root.findViewById(R.id.phone_number_text);
		this.statusText = root.findViewById(R.id.status_text);
		this.removeButton = root.findViewById(R.id.remove_button);
	}
}
