/*
 * Wraps one phone list row: the constructor looks up the phone text view once under the given root
 * and keeps it for callers to fill in.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_find_care_phones_adapter_item. */
public class ViewQuanoTixPhonesAdapterItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView phoneText;

	public ViewQuanoTixPhonesAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.phoneText = root.findViewById(R.id.phone_text);
	}
}
