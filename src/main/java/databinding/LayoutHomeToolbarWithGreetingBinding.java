package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_home_toolbar_with_greeting. */
public class LayoutHomeToolbarWithGreetingBinding extends LayoutBinding {
	public LayoutHomeToolbarWithGreetingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
