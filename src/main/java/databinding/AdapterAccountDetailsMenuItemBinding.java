/*
 * Keeps the title text of one account details menu item layout, found by id under the root when
 * the binding is built.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.adapter_account_details_menu_item. */
public class AdapterAccountDetailsMenuItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView titleText;

	public AdapterAccountDetailsMenuItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleText = root.findViewById(R.id.title_text);
	}
}
