package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bill_pay_withdrawal_account. */
public class FragmentBillPayWithdrawalAccountBinding extends LayoutBinding {
	public FragmentBillPayWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
