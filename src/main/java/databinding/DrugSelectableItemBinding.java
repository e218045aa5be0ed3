/*
 * A binding with no variables: its base clears the root's layout tag and tags the root with this
 * binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drug_selectable_item. */
public class DrugSelectableItemBinding extends LayoutBinding {
	public DrugSelectableItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
