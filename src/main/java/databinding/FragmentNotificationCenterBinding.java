package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_notification_center. */
public class FragmentNotificationCenterBinding extends LayoutBinding {
	public FragmentNotificationCenterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
