/*
 * Fills the HSA advance screen from an HsaAdvanceState held by the view model. The two radio
 * buttons call select, which sets the state's currentFutureSelected flag and calls notifyChange.
 * bindVariables reads the state through observeObject and rewrites the total, both buttons'
 * checked state, the employee and outstanding items, and the future-year text. Nothing is drawn
 * until the state carries an account.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.accounts.viewmodel.HsaAdvanceState;
import app.ui.DateFormatter;
import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.account.HsaAdvance;

/**
 * Binding of R.layout.fragment_account_hsa_advance: the advance of the state's account, for the
 * current and future years or for the prior year as the state selects; the two buttons select.
 */
public class FragmentAccountHsaAdvanceBinding extends VariableBinding {
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final android.widget.TextView totalDisbursableText;
	@NonNull
	public final android.widget.RadioButton currentFutureButton;
	@NonNull
	public final android.widget.RadioButton priorYearButton;
	@NonNull
	public final com.zenrador.fismobile.view.account.HsaAdvanceItemView employeeItem;
	@NonNull
	public final com.zenrador.fismobile.view.account.HsaAdvanceOutstandingItemView outstandingItem;
	@NonNull
	public final android.widget.TextView futureAmountText;
	@Nullable
	public app.accounts.viewmodel.HsaAdvanceViewModel mViewModel;

	public FragmentAccountHsaAdvanceBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.scrollView = root.findViewById(R.id.scroll_view);
		this.totalDisbursableText = root.findViewById(R.id.total_disbursable_text);
		this.currentFutureButton = root.findViewById(R.id.current_future_button);
		this.priorYearButton = root.findViewById(R.id.prior_year_button);
		this.employeeItem = root.findViewById(R.id.employee_item);
		this.outstandingItem = root.findViewById(R.id.outstanding_item);
		this.futureAmountText = root.findViewById(R.id.future_amount_text);
		// The listeners are set once in the constructor and look up the view model at click time,
		// so they keep working after setViewModel replaces the model.
		currentFutureButton.setOnClickListener(v -> select(true));
		priorYearButton.setOnClickListener(v -> select(false));
	}

	public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_hsa_advance, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.accounts.viewmodel.HsaAdvanceViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.accounts.viewmodel.HsaAdvanceViewModel getViewModel() {
		return mViewModel;
	}

	private void select(boolean currentFuture) {
		// A click before a model is set, or while getHsaAdvance holds no value, changes nothing.
		HsaAdvanceState state = mViewModel == null ? null : mViewModel.getHsaAdvance().getValue();
		if (state != null) {
			state.currentFutureSelected = currentFuture;
			// The flag is written on the shared state object itself, and notifyChange follows so
			// its observers read the new value.
			state.notifyChange();
		}
	}

	@Override
	protected void bindVariables() {
		HsaAdvanceState state = mViewModel == null ? null : observeObject(mViewModel.getHsaAdvance().getValue());
		// With no model, no state or no account, the method returns before touching any view, so
		// earlier content stays.
		if (state == null || state.account == null) {
			return;
		}
		// The advance is used unchecked, so an account in the state must always carry one.
		HsaAdvance advance = state.account.getHsaAdvance();
		// When current is true, the current button is checked and the employee item gets the
		// current-year title and getHsaAdvEmployee, while the outstanding item gets
		// getHsaAdvEmployer and the future text shows. When it is false, the prior-year title and
		// figures are used and the future text hides.
		boolean current = state.currentFutureSelected;
		android.content.Context context = getRoot().getContext();
		setText(totalDisbursableText, context.getString(R.string.hsa_advance_total,
			DateFormatter.INSTANCE.formatCurrency(advance.getHsaAdvTotalDisbursableBal())));
		// Both buttons are set from the one flag, so after each bind exactly one of them is
		// checked.
		currentFutureButton.setChecked(current);
		priorYearButton.setChecked(!current);
		employeeItem.setTitle(context.getString(current ? R.string.hsa_advance_current_year : R.string.hsa_advance_prior_year_advance));
		employeeItem.setHsaAdvanceItem(current ? advance.getHsaAdvEmployee() : advance.getPriorYearHsaAdvEmployee());
		// The outstanding title is the same string for both selections; only its data changes.
		outstandingItem.setTitle(context.getString(R.string.hsa_advance_outstanding));
		outstandingItem.setOutstandingItem(current ? advance.getHsaAdvEmployer() : advance.getPriorYearHsaAdvOutstanding());
		setText(futureAmountText, context.getString(R.string.hsa_advance_future_year,
			DateFormatter.INSTANCE.formatCurrency(advance.getFutureYearHsaAdvInitialAmount())));
		// The future-year amount is formatted on every bind but shown only for the current
		// selection.
		setVisible(futureAmountText, current);
	}
}
