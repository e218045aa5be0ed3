package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drug_search_item. */
public class DrugSearchItemBinding extends LayoutBinding {
	public DrugSearchItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
