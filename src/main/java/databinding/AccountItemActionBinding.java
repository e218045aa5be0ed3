/*
 * Keeps the one label text view of the account action item layout, looked up by id when the
 * binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.account_item_action. */
public class AccountItemActionBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView label;

	public AccountItemActionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.label = root.findViewById(R.id.label);
	}

	/**
	 * With attachToParent true the inflated root is added to parent at once; with false the caller
	 * adds it later.
	 */
	public static AccountItemActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.account_item_action, parent, attachToParent);
	}
}
