package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.selectable_checked_item. */
public class SelectableCheckedItemBinding extends LayoutBinding {
	public SelectableCheckedItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
