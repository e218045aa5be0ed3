/*
 * Shows one future recurring payment: payee, amount, next run date and account type. The item is
 * stored by setBillPayItem, which then calls invalidateAll. bindVariables later reads that stored
 * field and writes the four text views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.DateFormatter;
import com.bpc.fismobile.R;

/** Binding of R.layout.bill_pay_item. */
public class BillPayItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView payeeText;
	@NonNull
	public final android.widget.TextView amountText;
	@NonNull
	public final android.widget.TextView dateText;
	@NonNull
	public final android.widget.TextView accountText;
	@Nullable
	public com.zenrador.fismobile.model.payment.FutureRecurringPayment mBillPayItem;

	public BillPayItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.payeeText = root.findViewById(R.id.payee_text);
		this.amountText = root.findViewById(R.id.amount_text);
		this.dateText = root.findViewById(R.id.date_text);
		this.accountText = root.findViewById(R.id.account_text);
	}

	public void setBillPayItem(@Nullable com.zenrador.fismobile.model.payment.FutureRecurringPayment billPayItem) {
		mBillPayItem = billPayItem;
		// The views are not written here; bindVariables reads mBillPayItem when it runs.
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.payment.FutureRecurringPayment getBillPayItem() {
		return mBillPayItem;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.payment.FutureRecurringPayment item = mBillPayItem;
		// With no item the method returns early, so setting null leaves the four views showing
		// whatever they held before.
		if (item == null) {
			return;
		}
		// The payee is preferred, and the claimant is shown only when the payee is null.
		setText(payeeText, item.getPayee() != null ? item.getPayee() : item.getClaimant());
		// A null amount or run date passes null and clears that text; otherwise DateFormatter
		// formats the value as currency or as a local date.
		setText(amountText, item.getTxnAmt() == null ? null : DateFormatter.INSTANCE.formatCurrency(item.getTxnAmt()));
		setText(dateText, item.getNextRunDate() == null ? null : DateFormatter.INSTANCE.formatLocalDate(item.getNextRunDate()));
		setText(accountText, item.getAcctTypeDesc());
	}
}
