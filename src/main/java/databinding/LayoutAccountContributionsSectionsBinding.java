package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_account_contributions_sections. */
public class LayoutAccountContributionsSectionsBinding extends LayoutBinding {
	public LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
