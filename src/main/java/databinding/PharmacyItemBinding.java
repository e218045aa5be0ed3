/*
 * Shows a pharmacy's name, address and phone, taken from the QuanoTixItem held in mProvider, in
 * three text views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.pharmacy_item. */
public class PharmacyItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView addressText;
	@NonNull
	public final android.widget.TextView phoneText;
	@Nullable
	public app.quanotix.detail.QuanoTixItem mProvider;

	public PharmacyItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nameText = root.findViewById(R.id.name_text);
		this.addressText = root.findViewById(R.id.address_text);
		this.phoneText = root.findViewById(R.id.phone_text);
	}

	/**
	 * Stores the item and then calls invalidateAll. Assigning the public mProvider field directly
	 * skips that call.
	 */
	public void setProvider(@Nullable app.quanotix.detail.QuanoTixItem provider) {
		mProvider = provider;
		invalidateAll();
	}

	@Nullable
	public app.quanotix.detail.QuanoTixItem getProvider() {
		return mProvider;
	}

	@Override
	protected void bindVariables() {
		// Reads the field once into a local, so all three texts come from the same item.
		app.quanotix.detail.QuanoTixItem provider = mProvider;
		// With no item the method returns early, and the three text views keep whatever text they
		// had; nothing is cleared.
		if (provider == null) {
			return;
		}
		setText(nameText, observe(provider.name));
		setText(addressText, observe(provider.address));
		setText(phoneText, observe(provider.phone));
	}
}
