/*
 * Holds the views of the contact-us layout: four LinearLayout sections and four TextViews. The
 * constructor finds eight views by id. It then points four more fields at four of those same
 * objects, so two names reach each of these widgets. No text or listeners are set here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_contact_us. */
public class FragmentContactUsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout address;
	@NonNull
	public final android.widget.TextView addressText;
	@NonNull
	public final android.widget.LinearLayout email;
	@NonNull
	public final android.widget.TextView phone;
	@NonNull
	public final android.widget.LinearLayout notes;
	@NonNull
	public final android.widget.TextView notesText;
	@NonNull
	public final android.widget.LinearLayout url;
	@NonNull
	public final android.widget.TextView urlText;
	@NonNull
	public final android.widget.LinearLayout contactUsLocation;
	@NonNull
	public final android.widget.TextView contactUsAddress;
	@NonNull
	public final android.widget.LinearLayout contactUsEmail;
	@NonNull
	public final android.widget.TextView contactUsPhoneTv;

	public FragmentContactUsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.address = root.findViewById(R.id.address);
		this.addressText = root.findViewById(R.id.address_text);
		this.email = root.findViewById(R.id.email);
		this.phone = root.findViewById(R.id.phone);
		this.notes = root.findViewById(R.id.notes);
		this.notesText = root.findViewById(R.id.notes_text);
		this.url = root.findViewById(R.id.url);
		this.urlText = root.findViewById(R.id.url_text);
		// No new lookups: the contactUs* fields alias address, addressText, email and phone. A
		// change made through either name shows on the same widget. notes, notesText, url and
		// urlText have no alias.
		this.contactUsLocation = this.address;
		this.contactUsAddress = this.addressText;
		this.contactUsEmail = this.email;
		this.contactUsPhoneTv = this.phone;
	}
}
