/*
 * Exposes the account contributions screen: a scroll view, a contribution summary card, three
 * buttons and an included sections layout. The include is wrapped with DataBindingUtil.bind, so
 * its own binding is reachable as contWithItemPreviousYear, while the rest are plain findViewById
 * lookups. Nothing is bound here; callers set content and listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_contributions. */
public class FragmentAccountContributionsBinding extends LayoutBinding {
	@NonNull
	public final androidx.core.widget.NestedScrollView nsvAccVm;
	@NonNull
	public final com.zenrador.fismobile.view.contribution.ContributionSummaryView contributionCard;
	@NonNull
	public final android.widget.Button ibNextContribution;
	@NonNull
	public final android.widget.Button btnMm;
	@NonNull
	public final android.widget.Button btnLinkBank;
	@NonNull
	public final LayoutAccountContributionsSectionsBinding contWithItemPreviousYear;

	public FragmentAccountContributionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nsvAccVm = root.findViewById(R.id.nsv_acc_vm);
		this.contributionCard = root.findViewById(R.id.contribution_card);
		this.ibNextContribution = root.findViewById(R.id.ib_next_contribution);
		this.btnMm = root.findViewById(R.id.btn_mm);
		this.btnLinkBank = root.findViewById(R.id.btn_link_bank);
		// bind takes the included view's root and returns the binding already attached to it, or
		// creates one for its layout if there is none.
		this.contWithItemPreviousYear = DataBindingUtil.bind(root.findViewById(R.id.cont_with_item_previous_year));
	}

	public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_contributions, parent, attachToParent);
	}
}
