/*
 * A binding for the small rating bar, built from an array of root views. It holds no view fields
 * and only calls LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widget_small_ratingbar. */
public class WidgetSmallRatingbarBinding extends LayoutBinding {
	public WidgetSmallRatingbarBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
