/*
 * Binds a single alert dialog action item to its root view; there are no child views or variables.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_alert_dialog_action_item. */
public class FragmentAlertDialogActionItemBinding extends LayoutBinding {
	public FragmentAlertDialogActionItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
