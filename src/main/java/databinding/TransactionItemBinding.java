/*
 * Binds a transaction row. Three setters store the transaction, its account and a show-date flag,
 * and each one calls invalidateAll to mark the binding dirty and request a rebind. When
 * VariableBinding's executeBindings later runs, bindVariables copies formatted values from these
 * variables into the date, description, account, status and amount views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.DateFormatter;
import com.bpc.fismobile.R;

/** Binding of R.layout.transaction_item. */
public class TransactionItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView dateText;
	@NonNull
	public final android.widget.TextView descriptionText;
	@NonNull
	public final android.widget.TextView accountText;
	@NonNull
	public final android.widget.TextView statusText;
	@NonNull
	public final android.widget.TextView amountText;
	@Nullable
	public com.zenrador.fismobile.model.transaction.Transaction mTransaction;
	@Nullable
	public com.zenrador.fismobile.model.account.Account mAccount;
	@Nullable
	public java.lang.Boolean mShowDate;

	public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.dateText = root.findViewById(R.id.date_text);
		this.descriptionText = root.findViewById(R.id.description_text);
		this.accountText = root.findViewById(R.id.account_text);
		this.statusText = root.findViewById(R.id.status_text);
		this.amountText = root.findViewById(R.id.amount_text);
	}

	public void setTransaction(@Nullable com.zenrador.fismobile.model.transaction.Transaction transaction) {
		mTransaction = transaction;
		// The setter only marks the binding dirty; the views change later, when executeBindings
		// runs bindVariables, not inside this call.
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.transaction.Transaction getTransaction() {
		return mTransaction;
	}

	public void setAccount(@Nullable com.zenrador.fismobile.model.account.Account account) {
		mAccount = account;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.account.Account getAccount() {
		return mAccount;
	}

	public void setShowDate(@Nullable java.lang.Boolean showDate) {
		mShowDate = showDate;
		invalidateAll();
	}

	@Nullable
	public java.lang.Boolean getShowDate() {
		return mShowDate;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.transaction.Transaction transaction = mTransaction;
		// With no transaction nothing is touched, so every view keeps the text and visibility of
		// the previous bind.
		if (transaction == null) {
			return;
		}
		// The date header shows only on the first row of a day.
		boolean showDate = mShowDate != null && mShowDate;
		// The date also stays hidden when the transaction has no date, even if the flag is true; a
		// null flag counts as false, just as Boolean.FALSE does.
		setVisible(dateText, showDate && transaction.getDate() != null);
		// A null date passes null, which setText treats as empty text; the text is updated even
		// while the view is hidden.
		setText(dateText, transaction.getDate() == null ? null : DateFormatter.INSTANCE.formatShortDate(transaction.getDate()));
		setText(descriptionText, transaction.getDescription());
		// A missing account blanks accountText rather than leaving the header of a previous
		// account.
		setText(accountText, mAccount == null ? null : mAccount.getDisplayHeader());
		setText(statusText, transaction.getStatusText());
		setText(amountText, DateFormatter.INSTANCE.formatCurrency(transaction.getAmount()));
	}
}
