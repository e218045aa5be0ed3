/*
 * Passes the yearly contribution layout's single root to LayoutBinding; it keeps no child views
 * and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.contribution_by_year. */
public class ContributionByYearBinding extends LayoutBinding {
	public ContributionByYearBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
