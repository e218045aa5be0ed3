/*
 * Exposes the phone number edit text of its layout, looked up once at construction so the owning
 * view can read and format the input.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_phone_number_edit_text. */
public class ViewPhoneNumberEditTextBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText phoneNumberEditText;

	public ViewPhoneNumberEditTextBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		// Only the first root is searched for the edit text.
		View root = roots[0];
		this.phoneNumberEditText = root.findViewById(R.id.phone_number_edit_text);
	}
}
