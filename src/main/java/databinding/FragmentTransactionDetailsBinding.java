/*
 * Binds the transaction details layout. The constructor looks up the menu, the amount and FX
 * views, nine detail rows and the receipts list, and the binding holds a Transaction and a
 * TransactionDetailViewModel. LayoutBinding's executeBindings is empty, so neither variable
 * reaches the views through this class. The setters only store values for their getters, and
 * filling the rows is left to code that uses the public view fields.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_transaction_details. */
public class FragmentTransactionDetailsBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.menu.HorizontalMenuView menuView;
	@NonNull
	public final android.widget.TextView amountView;
	@NonNull
	public final android.widget.TextView fxIndicator;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow amountRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow accountRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow dateRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow methodRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow checkTraceRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow payProviderRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow merchantRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow sccRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow hsaTypeRow;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView receiptsList;
	@NonNull
	public final com.zenrador.fismobile.view.menu.HorizontalMenuView horizontalMenu;
	/**
	 * Both variables are public as well as reachable through setters, so writes may bypass the
	 * setters; since neither drives a binding, the outcome is the same either way.
	 */
	@Nullable
	public com.zenrador.fismobile.model.transaction.Transaction mTransaction;
	@Nullable
	public app.transaction.TransactionDetailViewModel mViewModel;

	public FragmentTransactionDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.menuView = root.findViewById(R.id.menu_view);
		this.amountView = root.findViewById(R.id.amount_view);
		this.fxIndicator = root.findViewById(R.id.fx_indicator);
		this.amountRow = root.findViewById(R.id.amount_row);
		this.accountRow = root.findViewById(R.id.account_row);
		this.dateRow = root.findViewById(R.id.date_row);
		this.methodRow = root.findViewById(R.id.method_row);
		this.checkTraceRow = root.findViewById(R.id.check_trace_row);
		this.payProviderRow = root.findViewById(R.id.pay_provider_row);
		this.merchantRow = root.findViewById(R.id.merchant_row);
		this.sccRow = root.findViewById(R.id.scc_row);
		this.hsaTypeRow = root.findViewById(R.id.hsa_type_row);
		this.receiptsList = root.findViewById(R.id.receipts_list);
		// horizontalMenu is the very same HorizontalMenuView as menuView, so set-up done through
		// either name affects one view.
		this.horizontalMenu = this.menuView;
	}

	/**
	 * Stores the transaction without any rebind, so replacing it does not by itself refresh the
	 * rows.
	 */
	public void setTransaction(@Nullable com.zenrador.fismobile.model.transaction.Transaction transaction) {
		mTransaction = transaction;
	}

	@Nullable
	public com.zenrador.fismobile.model.transaction.Transaction getTransaction() {
		return mTransaction;
	}

	public void setViewModel(@Nullable app.transaction.TransactionDetailViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.transaction.TransactionDetailViewModel getViewModel() {
		return mViewModel;
	}
}
