package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.account_info_row. */
public class AccountInfoRowBinding extends LayoutBinding {
	public AccountInfoRowBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static AccountInfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.account_info_row, parent, attachToParent);
	}
}
