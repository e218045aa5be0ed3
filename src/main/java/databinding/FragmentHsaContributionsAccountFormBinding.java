package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_hsa_contributions_account_form. */
public class FragmentHsaContributionsAccountFormBinding extends LayoutBinding {
	public FragmentHsaContributionsAccountFormBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, parent, attachToParent);
	}
}
