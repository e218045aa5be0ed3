/*
 * Gives the provider search results screen its filter pills, distance error text, empty state text
 * and provider list, found by id in the constructor. It also holds a view model passed in by the
 * screen. Nothing is bound from that model here; setViewModel only stores it for getViewModel,
 * without marking bindings stale.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_provider_search_results. */
public class FragmentProviderSearchResultsBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.menu.PillMenuView filterPills;
	@NonNull
	public final android.widget.TextView distanceErrorText;
	@NonNull
	public final android.widget.TextView emptyStateText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView providerList;
	@NonNull
	public final android.widget.TextView emptyText;
	@Nullable
	public app.quanotix.detail.QuanoTixViewModel mViewModel;

	public FragmentProviderSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.filterPills = root.findViewById(R.id.filter_pills);
		this.distanceErrorText = root.findViewById(R.id.distance_error_text);
		this.emptyStateText = root.findViewById(R.id.empty_state_text);
		this.providerList = root.findViewById(R.id.provider_list);
		// emptyText is a second name for the empty-state view, so changes made through either
		// field affect one TextView.
		this.emptyText = this.emptyStateText;
	}

	/**
	 * Inflated through DataBindingUtil, which builds this binding.
	 */
	public static FragmentProviderSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_search_results, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.quanotix.detail.QuanoTixViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.quanotix.detail.QuanoTixViewModel getViewModel() {
		return mViewModel;
	}
}
