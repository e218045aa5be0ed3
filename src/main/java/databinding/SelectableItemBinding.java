package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.selectable_item. */
public class SelectableItemBinding extends LayoutBinding {
	public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
