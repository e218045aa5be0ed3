/*
 * Wraps the claim details row layout's root view; no child views are named and no data is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_claim_details_row. */
public class ViewClaimDetailsRowBinding extends LayoutBinding {
	public ViewClaimDetailsRowBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
