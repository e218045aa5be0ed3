package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.selectable_header_details_item. */
public class SelectableHeaderDetailsItemBinding extends LayoutBinding {
	public SelectableHeaderDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
