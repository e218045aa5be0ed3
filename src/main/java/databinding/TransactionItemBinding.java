package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.transaction_item. */
public class TransactionItemBinding extends LayoutBinding {
	public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
