/*
 * Binds the online repayment pay layout and looks up all its views by id in the constructor.
 * amountGroup holds a currency input and the pay-by-amount button. transactionGroup holds a
 * selection-limit warning, a message, the transaction list and the pay-by-transaction button. A
 * repayment-type radio group sits in a titled layout beside a cancel button. Callers wire every
 * view; setViewModel only stores the OnlineRepaymentViewModel for getViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_online_repayment_pay. */
public class FragmentOnlineRepaymentPayBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout repaymentTypeLayout;
	@NonNull
	public final android.widget.RadioGroup repaymentTypeGroup;
	@NonNull
	public final android.widget.LinearLayout amountGroup;
	@NonNull
	public final com.zenrador.fismobile.view.CurrencyEditTextView amountInput;
	@NonNull
	public final android.widget.Button payByAmountButton;
	@NonNull
	public final android.widget.LinearLayout transactionGroup;
	@NonNull
	public final android.widget.TextView selectionLimitWarning;
	@NonNull
	public final android.widget.TextView transactionsMessage;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView transactionList;
	@NonNull
	public final android.widget.Button payByTransactionButton;
	@NonNull
	public final android.widget.Button cancelButton;
	/**
	 * Same view model type as the repayment layout's binding; null until setViewModel is called.
	 */
	@Nullable
	public app.repayment.OnlineRepaymentViewModel mViewModel;

	public FragmentOnlineRepaymentPayBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.repaymentTypeLayout = root.findViewById(R.id.repayment_type_layout);
		this.repaymentTypeGroup = root.findViewById(R.id.repayment_type_group);
		this.amountGroup = root.findViewById(R.id.amount_group);
		this.amountInput = root.findViewById(R.id.amount_input);
		this.payByAmountButton = root.findViewById(R.id.pay_by_amount_button);
		this.transactionGroup = root.findViewById(R.id.transaction_group);
		this.selectionLimitWarning = root.findViewById(R.id.selection_limit_warning);
		this.transactionsMessage = root.findViewById(R.id.transactions_message);
		this.transactionList = root.findViewById(R.id.transaction_list);
		this.payByTransactionButton = root.findViewById(R.id.pay_by_transaction_button);
		this.cancelButton = root.findViewById(R.id.cancel_button);
	}

	public static FragmentOnlineRepaymentPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.repayment.OnlineRepaymentViewModel viewModel) {
		// Stores the model only; the views aren't refreshed from it here.
		mViewModel = viewModel;
	}

	@Nullable
	public app.repayment.OnlineRepaymentViewModel getViewModel() {
		return mViewModel;
	}
}
