/*
 * Holds the single done button of the add-mobile-phone success layout, found by id once when the
 * binding is built, so screen code can attach its click handling.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_opportunity_add_mobile_phone_success. */
public class FragmentOpportunityAddMobilePhoneSuccessBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button doneButton;

	public FragmentOpportunityAddMobilePhoneSuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.doneButton = root.findViewById(R.id.done_button);
	}
}
