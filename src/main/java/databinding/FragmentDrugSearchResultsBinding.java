/*
 * Holds the views of the drug-search results screen: an empty-state text, the RecyclerView of
 * results and a button, all found by id. No adapter, layout manager or visibility is set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_drug_search_results. */
public class FragmentDrugSearchResultsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView emptyText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;
	@NonNull
	public final android.widget.Button rxCardButton;

	/**
	 * The results list is looked up but given no adapter, so the caller must attach one before any
	 * result appears.
	 */
	public FragmentDrugSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.emptyText = root.findViewById(R.id.empty_text);
		this.resultsList = root.findViewById(R.id.results_list);
		this.rxCardButton = root.findViewById(R.id.rx_card_button);
	}

	public static FragmentDrugSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search_results, parent, attachToParent);
	}
}
