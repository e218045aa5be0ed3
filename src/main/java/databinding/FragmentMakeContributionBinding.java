/*
 * Binds the make-contribution layout to a ContributionPreviewPresenter in both directions. A text
 * watcher registered in the constructor pushes each amount edit into the presenter's contribution,
 * and bindVariables reads the contribution's account, bank account, date, prior-year flag, amount
 * validators and submit state back into the views. setViewModel stores the presenter and calls
 * invalidateAll so that bindVariables runs again. With no presenter, edits are dropped and the
 * views keep their layout contents.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.MakeContribution;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo;

import org.threeten.bp.LocalDate;

import app.ui.DateFormats;

/**
 * Binding of R.layout.fragment_make_contribution: the contribution being made (its account, the bank
 * account it is drawn from, its date) and the amount typed, which it stores in the contribution;
 * the preview button is enabled while the contribution can be submitted.
 */
public class FragmentMakeContributionBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.contribution.ContributionSummaryView summaryView;
	@NonNull
	public final android.widget.LinearLayout accountSelectorLayout;
	@NonNull
	public final android.widget.TextView accountText;
	@NonNull
	public final android.widget.LinearLayout withdrawalLayout;
	@NonNull
	public final android.widget.TextView withdrawalText;
	@NonNull
	public final com.zenrador.fismobile.view.LabeledRadioButtonView priorYearRadio;
	@NonNull
	public final android.widget.TextView priorYearMessage;
	@NonNull
	public final android.widget.LinearLayout dateLayout;
	@NonNull
	public final android.widget.TextView dateText;
	@NonNull
	public final com.zenrador.fismobile.view.CurrencyEditTextView amountInput;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final com.zenrador.fismobile.view.contribution.ContributionSummaryView contributionSummary;
	@Nullable
	public contribution.ContributionPreviewPresenter mViewModel;

	public FragmentMakeContributionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.summaryView = root.findViewById(R.id.summary_view);
		this.accountSelectorLayout = root.findViewById(R.id.account_selector_layout);
		this.accountText = root.findViewById(R.id.account_text);
		this.withdrawalLayout = root.findViewById(R.id.withdrawal_layout);
		this.withdrawalText = root.findViewById(R.id.withdrawal_text);
		this.priorYearRadio = root.findViewById(R.id.prior_year_radio);
		this.priorYearMessage = root.findViewById(R.id.prior_year_message);
		this.dateLayout = root.findViewById(R.id.date_layout);
		this.dateText = root.findViewById(R.id.date_text);
		this.amountInput = root.findViewById(R.id.amount_input);
		this.submitButton = root.findViewById(R.id.submit_button);
		// Another name for summaryView; both fields hold the same view.
		this.contributionSummary = this.summaryView;
		// Registered once, it reads mViewModel on each edit, so it writes into whichever presenter
		// is current at that moment.
		amountInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (mViewModel != null) {
					// Every edit, even one that empties the field, marks the amount as touched and
					// then stores amountInput.getValue() in the contribution.
					mViewModel.contribution.getContributionAmount().touched.set(true);
					mViewModel.contribution.getContributionAmount().value.set(amountInput.getValue());
				}
			}
		});
	}

	public void setViewModel(@Nullable contribution.ContributionPreviewPresenter viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public contribution.ContributionPreviewPresenter getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		// Without a presenter nothing is observed and the views stay as they are.
		if (mViewModel == null) {
			return;
		}
		MakeContribution contribution = mViewModel.contribution;
		// A missing account, bank account or date each yields null text, not a call on null. For
		// example, before a bank account is picked, withdrawal is null and withdrawalText receives
		// null.
		Account account = observe(contribution.getAccount());
		setText(accountText, account == null ? null : account.getDisplayHeader());
		ExternalBankAccountInfo withdrawal = observe(contribution.getWithdrawalAccount());
		setText(withdrawalText, withdrawal == null ? null : withdrawal.getBankAcctNickName());
		LocalDate date = observe(contribution.getContributionDate());
		setText(dateText, date == null ? null : DateFormats.displayFormatter.format(date));
		// The radio's visibility follows the contribution's prior-year flag; priorYearMessage
		// isn't changed here.
		setVisible(priorYearRadio, observe(contribution.getHasPriorYearContribution()));
		// bindValidators gets the same amount object that the text watcher writes into.
		bindValidators(amountInput, contribution.getContributionAmount());
		// The enabled state follows the contribution's can-submit value on each bind.
		submitButton.setEnabled(observe(contribution.getCanSubmit()));
	}
}
