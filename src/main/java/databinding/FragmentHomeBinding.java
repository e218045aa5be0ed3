/*
 * Assembles the home screen from included layouts. Each is bound as its own child binding with
 * DataBindingUtil.bind on the view found by id. communicationsPanel is the same
 * LayoutHomeOpportunitiesBinding as accountsSection. inflate creates the layout detached from any
 * parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_home. */
public class FragmentHomeBinding extends LayoutBinding {
	@NonNull
	public final LayoutHomeToolbarWithGreetingBinding alerts;
	@NonNull
	public final ViewUserAlertsCountBinding alertsText;
	@NonNull
	public final LayoutHomeRepaymentBinding ineligibleAlert;
	@NonNull
	public final LayoutHomeAccountsPagerBinding pagerSection;
	@NonNull
	public final LayoutHomeOpportunitiesBinding accountsSection;
	@NonNull
	public final LayoutHomeOpportunitiesBinding communicationsPanel;

	public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.alerts = DataBindingUtil.bind(root.findViewById(R.id.alerts));
		this.alertsText = DataBindingUtil.bind(root.findViewById(R.id.alerts_text));
		this.ineligibleAlert = DataBindingUtil.bind(root.findViewById(R.id.ineligible_alert));
		this.pagerSection = DataBindingUtil.bind(root.findViewById(R.id.pager_section));
		this.accountsSection = DataBindingUtil.bind(root.findViewById(R.id.accounts_section));
		// Reuses the accounts section's binding rather than binding a second view, so both fields
		// share one set of child views.
		this.communicationsPanel = this.accountsSection;
	}

	/**
	 * A null parent with false leaves attaching the root to the caller, and no layout params from
	 * its XML are applied until then.
	 */
	public static FragmentHomeBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
	}
}
