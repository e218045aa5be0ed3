/*
 * Holds the one view, a continue button, that code needs from the add-email success layout, found
 * by id once when the binding is built.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_opportunity_add_email_address_success. */
public class FragmentOpportunityAddEmailAddressSuccessBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button continueButton;

	public FragmentOpportunityAddEmailAddressSuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.continueButton = root.findViewById(R.id.continue_button);
	}
}
