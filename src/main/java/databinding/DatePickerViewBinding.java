/*
 * Passes the date picker layout's several root views to LayoutBinding unchanged; it finds no child
 * views and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.date_picker_view. */
public class DatePickerViewBinding extends LayoutBinding {
	public DatePickerViewBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
