package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_find_care_categories_adapter_item. */
public class ViewQuanoTixCategoriesAdapterItemBinding extends LayoutBinding {
	public ViewQuanoTixCategoriesAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
