/*
 * Passes the contribution summary layout's single root to LayoutBinding; it keeps no child views
 * and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.contribution_summary. */
public class ContributionSummaryBinding extends LayoutBinding {
	public ContributionSummaryBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
