package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_auto_size_font_spinner. */
public class ViewAutoSizeFontSpinnerBinding extends LayoutBinding {
	public ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
