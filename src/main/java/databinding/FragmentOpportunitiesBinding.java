/*
 * Binds the opportunities layout: a titled help view, the opportunities list and an empty layout,
 * found by id on the inflated root; inflate obtains the binding through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_opportunities. */
public class FragmentOpportunitiesBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout helpView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView opportunitiesList;
	@NonNull
	public final android.widget.LinearLayout emptyLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final android.widget.LinearLayout emptyState;

	public FragmentOpportunitiesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.helpView = root.findViewById(R.id.help_view);
		this.opportunitiesList = root.findViewById(R.id.opportunities_list);
		this.emptyLayout = root.findViewById(R.id.empty_layout);
		// recyclerView is another name for opportunitiesList, and emptyState another for
		// emptyLayout. Each pair is one view, so code using either name acts on the same object.
		this.recyclerView = this.opportunitiesList;
		this.emptyState = this.emptyLayout;
	}

	public static FragmentOpportunitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunities, parent, attachToParent);
	}
}
