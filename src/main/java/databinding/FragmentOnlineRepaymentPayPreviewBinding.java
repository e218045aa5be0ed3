package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_online_repayment_pay_preview. */
public class FragmentOnlineRepaymentPayPreviewBinding extends LayoutBinding {
	public FragmentOnlineRepaymentPayPreviewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
