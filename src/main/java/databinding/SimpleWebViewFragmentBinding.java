package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.simple_web_view_fragment. */
public class SimpleWebViewFragmentBinding extends LayoutBinding {
	public SimpleWebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
