package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_web_view. */
public class ActivityWebViewBinding extends LayoutBinding {
	public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
