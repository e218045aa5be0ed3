package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_edit_text. */
public class ViewSearchEditTextBinding extends LayoutBinding {
	public ViewSearchEditTextBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
