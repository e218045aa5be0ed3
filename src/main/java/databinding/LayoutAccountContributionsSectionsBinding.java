/*
 * Binds the account contributions sections layout, which inflates to several root views. It looks
 * up the year, last-year, perSalary, per-paycheck and pending-contributions views and exposes them
 * as fields; it holds no variables, and LayoutBinding binds nothing.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_account_contributions_sections. */
public class LayoutAccountContributionsSectionsBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.contribution.ContributionByYearView yearCard;
	@NonNull
	public final com.zenrador.fismobile.view.contribution.ContributionByYearView lastYearCard;
	@NonNull
	public final android.widget.LinearLayout perSalary;
	@NonNull
	public final com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView perPayCheckView;
	@NonNull
	public final com.zenrador.fismobile.view.contribution.PendingContributionsView scrollView;

	public LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		// Every lookup searches only the first root's subtree, so a view placed under a later root
		// would come back null; roots must hold at least one view.
		View root = roots[0];
		this.yearCard = root.findViewById(R.id.year_card);
		this.lastYearCard = root.findViewById(R.id.last_year_card);
		this.perSalary = root.findViewById(R.id.per_salary);
		this.perPayCheckView = root.findViewById(R.id.per_pay_check_view);
		this.scrollView = root.findViewById(R.id.scroll_view);
	}
}
