package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_labeled_radio_button_group. */
public class ViewLabeledRadioButtonGroupBinding extends LayoutBinding {
	public ViewLabeledRadioButtonGroupBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
