package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.selectable_currency_edit_item. */
public class SelectableCurrencyEditItemBinding extends LayoutBinding {
	public SelectableCurrencyEditItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
