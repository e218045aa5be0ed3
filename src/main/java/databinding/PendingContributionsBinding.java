/*
 * Binds the pending contributions layout, which passes an array of root views rather than one, to
 * the base class without view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.pending_contributions. */
public class PendingContributionsBinding extends LayoutBinding {
	public PendingContributionsBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
