/*
 * Wraps the autocomplete item layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_autocomplete_item. */
public class ViewAutocompleteItemBinding extends LayoutBinding {
	public ViewAutocompleteItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
