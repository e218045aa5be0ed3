package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_login. */
public class ActivityLoginBinding extends LayoutBinding {
	public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
