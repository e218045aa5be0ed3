package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_opportunity_add_mobile_phone_success. */
public class FragmentOpportunityAddMobilePhoneSuccessBinding extends LayoutBinding {
	public FragmentOpportunityAddMobilePhoneSuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
