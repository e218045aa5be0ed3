package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_titled_linear_layout. */
public class ViewTitledLinearLayoutBinding extends LayoutBinding {
	public ViewTitledLinearLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
