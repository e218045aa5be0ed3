/*
 * Binding for the wide-screen variant of the savings layout; it exposes no views and only passes
 * the root to the base class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.fragment_prescription_savings. */
public class FragmentPrescriptionSavingsSw600dpBinding extends LayoutBinding {
	public FragmentPrescriptionSavingsSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
