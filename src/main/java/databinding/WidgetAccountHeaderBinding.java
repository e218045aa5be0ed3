package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widget_account_header. */
public class WidgetAccountHeaderBinding extends LayoutBinding {
	public WidgetAccountHeaderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
