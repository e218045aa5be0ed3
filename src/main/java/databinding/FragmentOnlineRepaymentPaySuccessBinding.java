package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_online_repayment_pay_success. */
public class FragmentOnlineRepaymentPaySuccessBinding extends LayoutBinding {
	public FragmentOnlineRepaymentPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
