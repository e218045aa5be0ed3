package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of AccountListBinding, the binding of R.layout.fragment_accounts: a tab strip over a pager.
 * It has no variables.
 */
public abstract class BaseAccountListBinding extends ViewDataBinding {
	public BaseAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.viewpager.widget.ViewPager accountListPager
		, com.google.android.material.tabs.TabLayout accountListTabs) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
