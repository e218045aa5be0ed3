package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_home_repayment. */
public class LayoutHomeRepaymentBinding extends LayoutBinding {
	public LayoutHomeRepaymentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
