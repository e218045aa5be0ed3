/*
 * Passes the item layout's single root view to LayoutBinding; it keeps no child views and binds no
 * data.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.calendar_item_view. */
public class CalendarItemViewBinding extends LayoutBinding {
	public CalendarItemViewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
