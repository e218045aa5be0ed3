/*
 * Drives the phone layout of the funding calculator. The base class receives six views found by
 * id, while this class finds the summary views and both link buttons itself and fills them from a
 * FundingCalculatorViewModel. setViewModel moves a property-changed listener from the old summary
 * to the new one and wires the buttons. Any summary change, like a new model, calls invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings clears the flag and copies
 * the summary into the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.databinding.FundingCalculatorBinding2;
import app.jalletec.FundingCalculatorSummary;
import app.jalletec.FundingCalculatorViewModel;
import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_funding_calculator. */
public class FragmentFundingCalculatorBinding extends FundingCalculatorBinding2 {
	public FragmentFundingCalculatorBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.title_text)
			, root.findViewById(R.id.calculator)
			, root.findViewById(R.id.card_view)
			, root.findViewById(R.id.first_container)
			, root.findViewById(R.id.second_container)
			, root.findViewById(R.id.footer_text)
			);
		hsaBalanceGroup = root.findViewById(R.id.hsa_balance_group);
		hsaBalanceText = root.findViewById(R.id.hsa_balance_text);
		expectedCostsText = root.findViewById(R.id.expected_costs_text);
		remainingText = root.findViewById(R.id.remaining_text);
		makeContributionButton = root.findViewById(R.id.make_contribution_button);
		addFamilyMemberButton = root.findViewById(R.id.add_family_member_button);
		setRootTag(root);
	}

	// The summary under the chart and the two links, bound to the view model.
	private final View hsaBalanceGroup;
	private final TextView hsaBalanceText;
	private final TextView expectedCostsText;
	private final TextView remainingText;
	private final View makeContributionButton;
	private final View addFamilyMemberButton;
	/**
	 * Starts true, so a new binding reports pending bindings until its first executeBindings; it
	 * is read and written only under the binding's lock.
	 */
	private boolean mDirty = true;
	/**
	 * Ignores which property changed and rebinds everything, since executeBindings rewrites all
	 * the summary views at once.
	 */
	private final Observable.OnPropertyChangedCallback mSummaryCallback = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			invalidateAll();
		}
	};

	public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator, parent, attachToParent);
	}

	@Override
	public void setViewModel(@Nullable FundingCalculatorViewModel viewModel) {
		// The old summary must lose the listener before the swap, or its later changes would keep
		// triggering rebinds of this view with the new model's data.
		if (mViewModel != null) {
			mViewModel.getSummary().removeOnPropertyChangedCallback(mSummaryCallback);
		}
		mViewModel = viewModel;
		if (viewModel != null) {
			viewModel.getSummary().addOnPropertyChangedCallback(mSummaryCallback);
		}
		// The conditions event starts a contribution, the dependents event adds a family member.
		makeContributionButton.setOnClickListener(viewModel == null ? null : v -> viewModel.notifyConditionsChanged());
		// The lambdas capture the model passed in, not mViewModel, and a null model removes both
		// click listeners.
		addFamilyMemberButton.setOnClickListener(viewModel == null ? null : v -> viewModel.notifyDependentsChanged());
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is registered with the base class here, so updates arrive only
		// through mSummaryCallback.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts no variable id, so the model can be set only through setViewModel.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Cleared before the views are read, so a summary change during this pass sets it
			// again and causes another pass instead of being lost.
			mDirty = false;
		}
		FundingCalculatorViewModel viewModel = mViewModel;
		// Without a model the views keep whatever they last showed.
		if (viewModel == null) {
			return;
		}
		FundingCalculatorSummary summary = viewModel.getSummary();
		// For example, a summary with no HSA accounts hides the whole balance group, while the
		// three amounts are still formatted by the model's currency formatter.
		hsaBalanceGroup.setVisibility(summary.getHasHsaAccounts() ? View.VISIBLE : View.GONE);
		hsaBalanceText.setText(viewModel.getCurrencyFormatter().format(summary.getHsaBalance()));
		expectedCostsText.setText(viewModel.getCurrencyFormatter().format(summary.getDependentEstimate()));
		remainingText.setText(viewModel.getCurrencyFormatter().format(summary.getRemainingOneYearEstimate()));
		addFamilyMemberButton.setVisibility(viewModel.canAddDependent() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirty = true;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirty;
		}
	}
}
