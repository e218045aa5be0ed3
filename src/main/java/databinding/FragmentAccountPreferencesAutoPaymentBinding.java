package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_preferences_auto_payment. */
public class FragmentAccountPreferencesAutoPaymentBinding extends LayoutBinding {
	public FragmentAccountPreferencesAutoPaymentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentAccountPreferencesAutoPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_payment, parent, attachToParent);
	}
}
