/*
 * Passes the years layout's several root views to LayoutBinding unchanged; it finds no child views
 * and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.calendar_years_view. */
public class CalendarYearsViewBinding extends LayoutBinding {
	public CalendarYearsViewBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
