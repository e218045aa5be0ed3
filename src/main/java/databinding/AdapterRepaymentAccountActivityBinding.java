package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.adapter_repayment_account_activity. */
public class AdapterRepaymentAccountActivityBinding extends LayoutBinding {
	public AdapterRepaymentAccountActivityBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
