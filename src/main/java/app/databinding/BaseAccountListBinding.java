/*
 * Holds the accounts screen's tab strip and pager for the fragment that drives them. The generated
 * subclass passes both views to the constructor, which stores them under shorter names. inflate
 * builds the whole layout, and setVariable accepts no variable id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

/**
 * Base of AccountListBinding, the binding of R.layout.fragment_accounts: a tab strip over a pager.
 * It has no variables.
 */
public abstract class BaseAccountListBinding extends ViewDataBinding {
	// views
	@NonNull
	public final androidx.viewpager.widget.ViewPager accountsPager;
	@NonNull
	public final com.google.android.material.tabs.TabLayout tabs;
	public BaseAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.viewpager.widget.ViewPager accountListPager
		, com.google.android.material.tabs.TabLayout accountListTabs) {
		super(_bindingComponent, _root, _localFieldCount);
		this.accountsPager = accountListPager;
		this.tabs = accountListTabs;
	}

	/**
	 * DataBindingUtil.inflate is generic, so its result is cast to AccountListBinding at this
	 * return. The binding generated for fragment_accounts must therefore be an AccountListBinding,
	 * or the call throws ClassCastException.
	 */
	public static AccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, parent, attachToParent);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
