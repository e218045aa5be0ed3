/*
 * Passes the per-paycheck contribution layout's single root to LayoutBinding; it keeps no child
 * views and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.contribution_per_pay_check. */
public class ContributionPerPayCheckBinding extends LayoutBinding {
	public ContributionPerPayCheckBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
