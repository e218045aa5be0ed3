package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_opportunity_add_mobile_phone. */
public class FragmentOpportunityAddMobilePhoneBinding extends LayoutBinding {
	public FragmentOpportunityAddMobilePhoneBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
