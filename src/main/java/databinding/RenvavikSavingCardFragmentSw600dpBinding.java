/*
 * Wraps the sw600dp variant of the saving card layout and keeps no view fields, passing component
 * and root straight to the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.renvavik_saving_card_fragment. */
public class RenvavikSavingCardFragmentSw600dpBinding extends LayoutBinding {
	public RenvavikSavingCardFragmentSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
