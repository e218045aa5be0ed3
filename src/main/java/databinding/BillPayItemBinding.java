package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bill_pay_item. */
public class BillPayItemBinding extends LayoutBinding {
	public BillPayItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
