/*
 * Binds the sw600dp variant of the account contributions sections layout from its root views; it
 * declares no view fields, so none of the contribution views are exposed here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.layout_account_contributions_sections. */
public class LayoutAccountContributionsSectionsSw600dpBinding extends LayoutBinding {
	public LayoutAccountContributionsSectionsSw600dpBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
