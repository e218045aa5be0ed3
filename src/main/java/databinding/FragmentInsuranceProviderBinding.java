package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_insurance_provider. */
public class FragmentInsuranceProviderBinding extends LayoutBinding {
	public FragmentInsuranceProviderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
