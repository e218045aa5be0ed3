/*
 * Holds the two text views of one label-and-value row of the account info layout, looked up by id
 * under the root once, in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.account_info_row. */
public class AccountInfoRowBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView infoField;
	@NonNull
	public final android.widget.TextView infoValue;

	/**
	 * Root must be the inflated account_info_row view, since both ids are searched for beneath it.
	 */
	public AccountInfoRowBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.infoField = root.findViewById(R.id.info_field);
		this.infoValue = root.findViewById(R.id.info_value);
	}

	/**
	 * Relies on DataBindingUtil returning this binding type for this layout; with attachToParent
	 * false, parent only supplies layout params and the caller adds the root itself.
	 */
	public static AccountInfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.account_info_row, parent, attachToParent);
	}
}
