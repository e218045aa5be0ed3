/*
 * Wraps the filter dialog currency item layout's root view; no child views are named and no data
 * is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_filter_dialog_currency_item. */
public class ViewFilterDialogCurrencyItemBinding extends LayoutBinding {
	public ViewFilterDialogCurrencyItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
