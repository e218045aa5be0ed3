package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_preferences_auto_reimbursement. */
public class FragmentAccountPreferencesAutoReimbursementBinding extends LayoutBinding {
	public FragmentAccountPreferencesAutoReimbursementBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_reimbursement, parent, attachToParent);
	}
}
