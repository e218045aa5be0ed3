package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_direct_deposit_account_type. */
public class LayoutDirectDepositAccountTypeBinding extends LayoutBinding {
	public LayoutDirectDepositAccountTypeBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
