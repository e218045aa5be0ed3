package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_bill_pay_withdrawal_account. */
public class FragmentBillPayWithdrawalAccountBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button editButton;

	public FragmentBillPayWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.editButton = root.findViewById(R.id.edit_button);
	}
}
