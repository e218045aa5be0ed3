package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_reimbursement_method_selector. */
public class FragmentReimbursementMethodSelectorBinding extends LayoutBinding {
	public FragmentReimbursementMethodSelectorBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
