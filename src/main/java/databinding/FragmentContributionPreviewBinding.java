/*
 * Fills the three detail rows and the action button of a DetailsRowsBinding with a contribution's
 * account, date and amount. The rows come from the ContributionPreviewPresenter set through
 * setViewModel. A single mDirty flag replaces field observation: setViewModel and invalidateAll
 * set it and request a rebind. executeBindings clears it and writes the labels and values, and
 * hasPendingBindings reports it.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.DetailsRowsBinding;
import com.bpc.fismobile.R;
import contribution.ContributionPreviewPresenter;
import com.zenrador.fismobile.model.MakeContribution;
import com.zenrador.fismobile.model.account.Account;

import org.threeten.bp.LocalDate;

import app.ui.DateFormats;
import app.ui.DateFormatter;

/**
 * Binding of R.layout.fragment_contribution_preview: the contribution to submit, its account, date
 * and amount, in the three rows.
 */
public class FragmentContributionPreviewBinding extends DetailsRowsBinding {
	public FragmentContributionPreviewBinding(DataBindingComponent bindingComponent, View root) {
		// The checkbox, three rows and action button are looked up here and handed to the
		// DetailsRowsBinding constructor, which holds the views used by executeBindings.
		super(bindingComponent, root, 0
			, root.findViewById(R.id.check_box)
			, root.findViewById(R.id.first_row)
			, root.findViewById(R.id.second_row)
			, root.findViewById(R.id.third_row)
			, root.findViewById(R.id.action_button)
			);
		setRootTag(root);
	}

	/**
	 * Starts true so the binding reports pending work before its first execution, even if no model
	 * has been set.
	 */
	private boolean mDirty = true;

	@Override
	public void setViewModel(@Nullable ContributionPreviewPresenter viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	/**
	 * Returning false means no observed field change ever triggers a rebind. The rows refresh only
	 * through setViewModel or invalidateAll, so edits to the contribution made after binding need
	 * an explicit invalidateAll.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Rejects every variable id, so the presenter can only be supplied through setViewModel.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	/**
	 * The flag is cleared before the null check, so a pass with no model still counts as done. The
	 * contribution itself is dereferenced without a check, so a presenter must carry one. A null
	 * account or date gives an empty row. The amount always goes through
	 * DateFormatter.INSTANCE.formatCurrency.
	 */
	@Override
	protected void executeBindings() {
		mDirty = false;
		if (mViewModel == null) {
			return;
		}
		MakeContribution contribution = mViewModel.contribution;
		android.content.Context context = getRoot().getContext();
		Account account = contribution.getAccount().get();
		LocalDate date = contribution.getContributionDate().get();
		mFirstRow.setLabel(context.getString(R.string.contributions_make_account));
		mFirstRow.setValue(account == null ? "" : account.getDisplayHeader());
		mSecondRow.setLabel(context.getString(R.string.contributions_make_date));
		mSecondRow.setValue(date == null ? "" : DateFormats.displayFormatter.format(date));
		mThirdRow.setLabel(context.getString(R.string.contributions_make_amount));
		mThirdRow.setValue(DateFormatter.INSTANCE.formatCurrency(contribution.getContributionAmount().getValue()));
		mActionButton.setText(R.string.contributions_make_submit);
	}

	/**
	 * Marks the binding dirty before requesting the rebind, so hasPendingBindings is true until
	 * executeBindings runs.
	 */
	@Override
	public void invalidateAll() {
		mDirty = true;
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		return mDirty;
	}
}
