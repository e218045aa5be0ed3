package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_prescription_savings. */
public class FragmentPrescriptionSavingsBinding extends LayoutBinding {
	public FragmentPrescriptionSavingsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
