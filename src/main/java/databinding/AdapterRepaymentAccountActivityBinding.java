/*
 * Keeps the status check box and balance text of one repayment account activity row, both found by
 * id under the root in the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.adapter_repayment_account_activity. */
public class AdapterRepaymentAccountActivityBinding extends LayoutBinding {
	@NonNull
	public final android.widget.CheckBox statusCheckBox;
	@NonNull
	public final android.widget.TextView balanceText;

	public AdapterRepaymentAccountActivityBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.statusCheckBox = root.findViewById(R.id.status_check_box);
		this.balanceText = root.findViewById(R.id.balance_text);
	}
}
