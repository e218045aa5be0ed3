package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.selectable_iconed_item. */
public class SelectableIconedItemBinding extends LayoutBinding {
	public SelectableIconedItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
