package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_direct_deposit_form. */
public class LayoutDirectDepositFormBinding extends LayoutBinding {
	public LayoutDirectDepositFormBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
