/*
 * Binds an item that holds one CurrencyEditTextView, found by id, and inflates that layout through
 * DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.selectable_currency_edit_item. */
public class SelectableCurrencyEditItemBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.CurrencyEditTextView selectableEdit;
	@NonNull
	public final com.zenrador.fismobile.view.CurrencyEditTextView editSelectableValue;

	public SelectableCurrencyEditItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.selectableEdit = root.findViewById(R.id.selectable_edit);
		// editSelectableValue is the same widget as selectableEdit rather than a second view; a
		// value read or set through either field goes to the one CurrencyEditTextView.
		this.editSelectableValue = this.selectableEdit;
	}

	public static SelectableCurrencyEditItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.selectable_currency_edit_item, parent, attachToParent);
	}
}
