/*
 * Holds a SearchEditText and a RecyclerView for searching drug types, found by id, plus a settable
 * DrugsViewModel. The class extends LayoutBinding and has no binding pass of its own. The model is
 * only stored and returned and never pushed into either view here.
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

/** Binding of R.layout.fragment_drug_type_search. */
public class FragmentDrugTypeSearchBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.SearchEditText drugTypeSearchEditText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView drugTypeSearchList;
	/**
	 * Exposed for callers; nothing in this class reads it.
	 */
	@Nullable
	public app.viewmodel.drug.DrugsViewModel mViewModel;

	public FragmentDrugTypeSearchBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.drugTypeSearchEditText = root.findViewById(R.id.drug_type_search_edit_text);
		this.drugTypeSearchList = root.findViewById(R.id.drug_type_search_list);
	}

	public static FragmentDrugTypeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_type_search, parent, attachToParent);
	}

	/**
	 * Stores the model without calling invalidateAll, unlike the VariableBinding subclasses, so
	 * setting it triggers no refresh.
	 */
	public void setViewModel(@Nullable app.viewmodel.drug.DrugsViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.viewmodel.drug.DrugsViewModel getViewModel() {
		return mViewModel;
	}
}
