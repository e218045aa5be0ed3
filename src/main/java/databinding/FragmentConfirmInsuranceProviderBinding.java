package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_confirm_insurance_provider. */
public class FragmentConfirmInsuranceProviderBinding extends LayoutBinding {
	public FragmentConfirmInsuranceProviderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
