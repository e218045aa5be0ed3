package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of OnlineRepaymentBankBinding, the binding of R.layout.fragment_online_repayment_bank: a
 * selectable grid. It has no variables.
 */
public abstract class BaseOnlineRepaymentBankBinding extends ViewDataBinding {
	public BaseOnlineRepaymentBankBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.zenrador.fismobile.view.GridSelectableView onlineRepaymentBankView) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
