/*
 * Passes the days layout's several root views to LayoutBinding unchanged; it finds no child views
 * and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.calendar_days_view. */
public class CalendarDaysViewBinding extends LayoutBinding {
	public CalendarDaysViewBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
