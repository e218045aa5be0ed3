package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_item. */
public class SearchItemBinding extends LayoutBinding {
	public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
