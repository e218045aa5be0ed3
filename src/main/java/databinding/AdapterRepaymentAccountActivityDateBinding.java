package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.adapter_repayment_account_activity_date. */
public class AdapterRepaymentAccountActivityDateBinding extends LayoutBinding {
	public AdapterRepaymentAccountActivityDateBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
