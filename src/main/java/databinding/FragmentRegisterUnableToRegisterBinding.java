/*
 * Holds the views of the unable-to-register screen: message, link, phone number and close button,
 * each found once by id. Two extra fields point at the phone number view under other names.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_register_unable_to_register. */
public class FragmentRegisterUnableToRegisterBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView messageText;
	@NonNull
	public final android.widget.TextView linkText;
	@NonNull
	public final android.widget.TextView phoneNumberText;
	@NonNull
	public final android.widget.Button closeButton;
	@NonNull
	public final android.widget.TextView m_phoneNumberText;
	@NonNull
	public final android.widget.TextView phoneText;

	public FragmentRegisterUnableToRegisterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.messageText = root.findViewById(R.id.message_text);
		this.linkText = root.findViewById(R.id.link_text);
		this.phoneNumberText = root.findViewById(R.id.phone_number_text);
		this.closeButton = root.findViewById(R.id.close_button);
		// m_phoneNumberText and phoneText both alias phoneNumberText, so all three fields reach
		// one TextView and no extra lookup is made.
		this.m_phoneNumberText = this.phoneNumberText;
		this.phoneText = this.phoneNumberText;
	}
}
