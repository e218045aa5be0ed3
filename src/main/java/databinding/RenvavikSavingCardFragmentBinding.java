package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.renvavik_saving_card_fragment. */
public class RenvavikSavingCardFragmentBinding extends LayoutBinding {
	public RenvavikSavingCardFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
