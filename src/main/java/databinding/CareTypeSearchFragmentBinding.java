/*
 * Binds the care-type search screen. The constructor finds the title layout, results list and
 * search field under the root. bindVariables ties the search field's text to the view model's
 * search text field. setViewModel stores the model and then calls invalidateAll. When no model is
 * set, bindVariables returns without binding anything.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.care_type_search_fragment. */
public class CareTypeSearchFragmentBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;
	@NonNull
	public final android.widget.EditText searchField;
	@Nullable
	public app.care.viewmodel.QuanoTixViewModel mViewModel;

	public CareTypeSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleLayout = root.findViewById(R.id.title_layout);
		this.resultsList = root.findViewById(R.id.results_list);
		this.searchField = root.findViewById(R.id.search_field);
	}

	public void setViewModel(@Nullable app.care.viewmodel.QuanoTixViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.care.viewmodel.QuanoTixViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		// Read once into a local, so the null check and the later use see the same model even if
		// the field is reassigned meanwhile.
		app.care.viewmodel.QuanoTixViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		// Each edit of the text loads the specialities or procedures that match it.
		bindText(searchField, viewModel.getSearchTextField());
	}
}
