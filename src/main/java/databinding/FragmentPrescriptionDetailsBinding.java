package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_prescription_details. */
public class FragmentPrescriptionDetailsBinding extends LayoutBinding {
	public FragmentPrescriptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
