package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_transaction_details. */
public class FragmentTransactionDetailsBinding extends LayoutBinding {
	public FragmentTransactionDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
