/*
 * Binds the read-only details of an HSA contributions account: the name, account number, routing
 * number and status texts, plus a validate button, all found by id in the constructor. No click
 * listener or data is set here, so callers fill the texts and handle the button.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_hsa_contributions_account_details. */
public class FragmentHsaContributionsAccountDetailsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView accountNumberText;
	@NonNull
	public final android.widget.TextView routingNumberText;
	@NonNull
	public final android.widget.TextView statusText;
	@NonNull
	public final android.widget.Button validateButton;

	public FragmentHsaContributionsAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nameText = root.findViewById(R.id.name_text);
		this.accountNumberText = root.findViewById(R.id.account_number_text);
		this.routingNumberText = root.findViewById(R.id.routing_number_text);
		this.statusText = root.findViewById(R.id.status_text);
		this.validateButton = root.findViewById(R.id.validate_button);
	}
}
