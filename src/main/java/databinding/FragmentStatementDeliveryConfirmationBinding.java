package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_statement_delivery_confirmation. */
public class FragmentStatementDeliveryConfirmationBinding extends LayoutBinding {
	public FragmentStatementDeliveryConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
