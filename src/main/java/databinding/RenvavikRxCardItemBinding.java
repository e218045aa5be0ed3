package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.renvavik_rx_card_item. */
public class RenvavikRxCardItemBinding extends LayoutBinding {
	public RenvavikRxCardItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
