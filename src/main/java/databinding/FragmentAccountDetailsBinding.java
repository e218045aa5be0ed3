/*
 * Collects the account details screen's views by id. These are a scroll view, a balance area with
 * its texts and outline progress bar, plan usage, a details button, five titled sections, a
 * timeline and a notice text. It holds references only: no values are set and no variables bound,
 * so the fragment that inflates it fills every view. inflate goes through DataBindingUtil with the
 * caller's parent and attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_details. */
public class FragmentAccountDetailsBinding extends LayoutBinding {
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final android.widget.LinearLayout balanceGroup;
	@NonNull
	public final android.widget.TextView mainBalanceLabel;
	@NonNull
	public final android.widget.TextView mainBalanceValue;
	@NonNull
	public final android.widget.TextView primaryBalance;
	@NonNull
	public final android.widget.TextView secondaryBalance;
	@NonNull
	public final android.widget.TextView extraBalance;
	@NonNull
	public final com.zenrador.fismobile.view.OutlineProgressBar balanceProgress;
	@NonNull
	public final android.widget.LinearLayout planUsageLayout;
	@NonNull
	public final android.widget.TextView planUsageText;
	@NonNull
	public final android.widget.Button detailsButton;
	@NonNull
	public final com.zenrador.fismobile.view.account.TitledSectionView coveragePeriods;
	@NonNull
	public final com.zenrador.fismobile.view.account.TitledSectionView summarySection;
	@NonNull
	public final com.zenrador.fismobile.view.account.TitledSectionView infoSection;
	@NonNull
	public final com.zenrador.fismobile.view.account.TitledSectionView priorYearSection;
	@NonNull
	public final com.zenrador.fismobile.view.account.TitledSectionView planDatesSection;
	@NonNull
	public final com.zenrador.fismobile.view.account.TimelineView timeline;
	@NonNull
	public final android.widget.TextView craNotice;

	public FragmentAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.scrollView = root.findViewById(R.id.scroll_view);
		this.balanceGroup = root.findViewById(R.id.balance_group);
		this.mainBalanceLabel = root.findViewById(R.id.main_balance_label);
		this.mainBalanceValue = root.findViewById(R.id.main_balance_value);
		this.primaryBalance = root.findViewById(R.id.primary_balance);
		this.secondaryBalance = root.findViewById(R.id.secondary_balance);
		this.extraBalance = root.findViewById(R.id.extra_balance);
		this.balanceProgress = root.findViewById(R.id.balance_progress);
		this.planUsageLayout = root.findViewById(R.id.plan_usage_layout);
		this.planUsageText = root.findViewById(R.id.plan_usage_text);
		this.detailsButton = root.findViewById(R.id.details_button);
		// The five TitledSectionView fields are distinct views with distinct ids. Unlike several
		// bindings in this package, none of them aliases another.
		this.coveragePeriods = root.findViewById(R.id.coverage_periods);
		this.summarySection = root.findViewById(R.id.summary_section);
		this.infoSection = root.findViewById(R.id.info_section);
		this.priorYearSection = root.findViewById(R.id.prior_year_section);
		this.planDatesSection = root.findViewById(R.id.plan_dates_section);
		this.timeline = root.findViewById(R.id.timeline);
		this.craNotice = root.findViewById(R.id.cra_notice);
	}

	public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, parent, attachToParent);
	}
}
