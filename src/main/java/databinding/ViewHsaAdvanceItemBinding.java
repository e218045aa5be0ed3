package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hsa_advance_item. */
public class ViewHsaAdvanceItemBinding extends LayoutBinding {
	public ViewHsaAdvanceItemBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
