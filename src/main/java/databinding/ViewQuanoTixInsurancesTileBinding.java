/*
 * A binding for the insurances tile that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_find_care_insurances_tile. */
public class ViewQuanoTixInsurancesTileBinding extends LayoutBinding {
	public ViewQuanoTixInsurancesTileBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
