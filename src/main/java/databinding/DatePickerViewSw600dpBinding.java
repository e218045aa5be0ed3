package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.date_picker_view. */
public class DatePickerViewSw600dpBinding extends LayoutBinding {
	public DatePickerViewSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
