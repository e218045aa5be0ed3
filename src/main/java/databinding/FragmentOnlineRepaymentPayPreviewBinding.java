/*
 * Binds the repayment preview layout: amount, account and auth texts plus pay and cancel buttons,
 * each found by id on the inflated root. The binding holds no model, so the caller fills the texts
 * and sets the button listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_online_repayment_pay_preview. */
public class FragmentOnlineRepaymentPayPreviewBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView amountText;
	@NonNull
	public final android.widget.TextView accountText;
	@NonNull
	public final android.widget.TextView authText;
	@NonNull
	public final android.widget.Button payButton;
	@NonNull
	public final android.widget.Button cancelButton;

	public FragmentOnlineRepaymentPayPreviewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.amountText = root.findViewById(R.id.amount_text);
		this.accountText = root.findViewById(R.id.account_text);
		this.authText = root.findViewById(R.id.auth_text);
		this.payButton = root.findViewById(R.id.pay_button);
		this.cancelButton = root.findViewById(R.id.cancel_button);
	}

	public static FragmentOnlineRepaymentPayPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Returns the binding that DataBindingUtil creates for this layout; the root is attached
		// to parent at once only when attachToParent is true.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay_preview, parent, attachToParent);
	}
}
