/*
 * Passes the header layout's single root view to LayoutBinding; it keeps no child views and binds
 * no data.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.calendar_header_view. */
public class CalendarHeaderViewBinding extends LayoutBinding {
	public CalendarHeaderViewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
