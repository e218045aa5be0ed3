/*
 * Binds the pending contribution layout with no view fields; only the base class receives the
 * component and root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.pending_contribution. */
public class PendingContributionBinding extends LayoutBinding {
	public PendingContributionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
