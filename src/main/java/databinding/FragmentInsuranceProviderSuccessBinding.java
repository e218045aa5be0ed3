package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_insurance_provider_success. */
public class FragmentInsuranceProviderSuccessBinding extends LayoutBinding {
	public FragmentInsuranceProviderSuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
