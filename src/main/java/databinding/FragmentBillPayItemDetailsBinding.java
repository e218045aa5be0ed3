package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bill_pay_item_details. */
public class FragmentBillPayItemDetailsBinding extends LayoutBinding {
	public FragmentBillPayItemDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
