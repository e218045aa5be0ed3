package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.form_withdrawal_account. */
public class FormWithdrawalAccountBinding extends LayoutBinding {
	public FormWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
