package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hsa_advance_outstanding_item. */
public class ViewHsaAdvanceOutstandingItemBinding extends LayoutBinding {
	public ViewHsaAdvanceOutstandingItemBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
