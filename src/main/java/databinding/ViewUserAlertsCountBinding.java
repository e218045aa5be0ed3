package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_user_alerts_count. */
public class ViewUserAlertsCountBinding extends LayoutBinding {
	public ViewUserAlertsCountBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
