/*
 * Binds the insurance-provider search screen to an InsuranceSearchViewModel. The views are found
 * by id, and setViewModel stores the model and invalidates. bindVariables decides only whether the
 * empty-results text is shown.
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

/** Binding of R.layout.fragment_insurance_provider. */
public class FragmentInsuranceProviderBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleView;
	@NonNull
	public final com.zenrador.fismobile.view.SearchEditText searchInput;
	@NonNull
	public final android.widget.TextView emptyText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	/**
	 * Assigning this directly skips the invalidateAll that setViewModel makes.
	 */
	@Nullable
	public insurance.InsuranceSearchViewModel mViewModel;

	public FragmentInsuranceProviderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleView = root.findViewById(R.id.title_view);
		this.searchInput = root.findViewById(R.id.search_input);
		this.emptyText = root.findViewById(R.id.empty_text);
		this.resultsList = root.findViewById(R.id.results_list);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider, parent, attachToParent);
	}

	public void setViewModel(@Nullable insurance.InsuranceSearchViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public insurance.InsuranceSearchViewModel getViewModel() {
		return mViewModel;
	}

	/** Says so when the search finds no carrier or plan. */
	@Override
	protected void bindVariables() {
		// The && short-circuits: with no model the text is hidden and emptyState is not read at
		// all, and with a model the text shows exactly while emptyState is true.
		setVisible(emptyText, mViewModel != null && observe(mViewModel.emptyState));
	}
}
