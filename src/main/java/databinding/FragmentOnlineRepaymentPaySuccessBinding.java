/*
 * Binds the repayment success layout: a confirmation text and a done button, found by id on the
 * inflated root. It holds no model, so the caller writes the confirmation and handles done.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_online_repayment_pay_success. */
public class FragmentOnlineRepaymentPaySuccessBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView confirmationText;
	@NonNull
	public final android.widget.Button doneButton;

	public FragmentOnlineRepaymentPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.confirmationText = root.findViewById(R.id.confirmation_text);
		this.doneButton = root.findViewById(R.id.done_button);
	}

	public static FragmentOnlineRepaymentPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// DataBindingUtil inflates the layout and returns this binding for it.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay_success, parent, attachToParent);
	}
}
