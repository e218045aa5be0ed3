package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_header. */
public class LayoutHeaderBinding extends LayoutBinding {
	public LayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
