package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.account_list_item. */
public class AccountListItemBinding extends LayoutBinding {
	public AccountListItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static AccountListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.account_list_item, parent, attachToParent);
	}
}
