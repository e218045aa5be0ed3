/*
 * Binds the alerts count badge from an array of roots. Its text view is looked up under roots[0]
 * only, so an empty array throws.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_user_alerts_count. */
public class ViewUserAlertsCountBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView text;

	public ViewUserAlertsCountBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		View root = roots[0];
		this.text = root.findViewById(R.id.text);
	}
}
