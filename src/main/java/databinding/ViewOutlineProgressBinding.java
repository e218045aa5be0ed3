package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_outline_progress. */
public class ViewOutlineProgressBinding extends LayoutBinding {
	public ViewOutlineProgressBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
