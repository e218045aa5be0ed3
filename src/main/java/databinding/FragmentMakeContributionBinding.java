package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_make_contribution. */
public class FragmentMakeContributionBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.contribution.ContributionSummaryView summaryView;
	@NonNull
	public final android.widget.LinearLayout accountSelectorLayout;
	@NonNull
	public final android.widget.LinearLayout withdrawalLayout;
	@NonNull
	public final com.zenrador.fismobile.view.LabeledRadioButtonView priorYearRadio;
	@NonNull
	public final android.widget.TextView priorYearMessage;
	@NonNull
	public final android.widget.LinearLayout dateLayout;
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
		this.withdrawalLayout = root.findViewById(R.id.withdrawal_layout);
		this.priorYearRadio = root.findViewById(R.id.prior_year_radio);
		this.priorYearMessage = root.findViewById(R.id.prior_year_message);
		this.dateLayout = root.findViewById(R.id.date_layout);
		this.amountInput = root.findViewById(R.id.amount_input);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.contributionSummary = this.summaryView;
	}

	public void setViewModel(@Nullable contribution.ContributionPreviewPresenter viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public contribution.ContributionPreviewPresenter getViewModel() {
		return mViewModel;
	}
}
