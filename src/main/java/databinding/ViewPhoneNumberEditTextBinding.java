package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_phone_number_edit_text. */
public class ViewPhoneNumberEditTextBinding extends LayoutBinding {
	public ViewPhoneNumberEditTextBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
