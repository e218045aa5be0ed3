package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_notification_titled_linear_layout. */
public class ViewNotificationTitledLinearLayoutBinding extends LayoutBinding {
	public ViewNotificationTitledLinearLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
