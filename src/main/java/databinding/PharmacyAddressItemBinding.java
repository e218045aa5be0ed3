/*
 * Finds the contact name, phone, address and distance texts and a divider of one pharmacy address
 * item by id in the root. The divider is a plain View, not a TextView. RenvavikRxCardItemBinding
 * nests this binding as its contact field.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.pharmacy_address_item. */
public class PharmacyAddressItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView contactName;
	@NonNull
	public final android.widget.TextView contactPhone;
	@NonNull
	public final android.widget.TextView contactAddress;
	@NonNull
	public final android.widget.TextView distance;
	@NonNull
	public final android.view.View contactDivider;

	public PharmacyAddressItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.contactName = root.findViewById(R.id.contact_name);
		this.contactPhone = root.findViewById(R.id.contact_phone);
		this.contactAddress = root.findViewById(R.id.contact_address);
		this.distance = root.findViewById(R.id.distance);
		this.contactDivider = root.findViewById(R.id.contact_divider);
	}
}
