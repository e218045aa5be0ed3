/*
 * Wraps the root of the sw600dp variant of the labeled radio button group layout; no child views
 * are named.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.view_labeled_radio_button_group. */
public class ViewLabeledRadioButtonGroupSw600dpBinding extends LayoutBinding {
	public ViewLabeledRadioButtonGroupSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
