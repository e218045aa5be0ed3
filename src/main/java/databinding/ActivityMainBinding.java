package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_main. */
public class ActivityMainBinding extends LayoutBinding {
	public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
