package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.skip_button. */
public class SkipButtonBinding extends LayoutBinding {
	public SkipButtonBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
