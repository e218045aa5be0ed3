package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_opportunity_add_email_address_success. */
public class FragmentOpportunityAddEmailAddressSuccessBinding extends LayoutBinding {
	public FragmentOpportunityAddEmailAddressSuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
