package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_dropdown_2_lines_item. */
public class ViewDropdown2LinesItemBinding extends LayoutBinding {
	public ViewDropdown2LinesItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
