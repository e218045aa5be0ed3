/*
 * Shows the name, specialty, address and phone of a provider held in mProvider, a QuanoTixItem.
 * setProvider stores the item and calls invalidateAll. bindVariables reads the item and sets the
 * four texts, reading each value through observe.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.provider_item_fragment. */
public class ProviderItemFragmentBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView specialtyText;
	@NonNull
	public final android.widget.TextView addressText;
	@NonNull
	public final android.widget.TextView phoneText;
	@Nullable
	public app.quanotix.detail.QuanoTixItem mProvider;

	public ProviderItemFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nameText = root.findViewById(R.id.name_text);
		this.specialtyText = root.findViewById(R.id.specialty_text);
		this.addressText = root.findViewById(R.id.address_text);
		this.phoneText = root.findViewById(R.id.phone_text);
	}

	/**
	 * Assigning mProvider directly instead of calling this setter skips the invalidateAll call.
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
		app.quanotix.detail.QuanoTixItem provider = mProvider;
		// A null provider returns before any setText, so the four texts keep whatever an earlier
		// provider put there.
		if (provider == null) {
			return;
		}
		setText(nameText, observe(provider.name));
		// Specialty is the one value shown here that PharmacyItemBinding does not show; both
		// bindings read the same item type.
		setText(specialtyText, observe(provider.specialty));
		setText(addressText, observe(provider.address));
		setText(phoneText, observe(provider.phone));
	}
}
