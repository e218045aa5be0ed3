/*
 * Passes the months layout's several root views to LayoutBinding unchanged; it finds no child
 * views and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.calendar_months_view. */
public class CalendarMonthsViewBinding extends LayoutBinding {
	public CalendarMonthsViewBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
