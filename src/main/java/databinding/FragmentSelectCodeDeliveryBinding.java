/*
 * Binding for the code delivery selection layout; it exposes no views and only passes its root to
 * the base class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_select_code_delivery. */
public class FragmentSelectCodeDeliveryBinding extends LayoutBinding {
	public FragmentSelectCodeDeliveryBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
