package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.selectable_drawable_item. */
public class SelectableDrawableItemBinding extends LayoutBinding {
	public SelectableDrawableItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
