/*
 * Wraps the filter dialog choose-text item layout's root view; no child views are named and no
 * data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_filter_dialog_choose_text_item. */
public class ViewFilterDialogChooseTextItemBinding extends LayoutBinding {
	public ViewFilterDialogChooseTextItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
