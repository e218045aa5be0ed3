package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.care_type_search_fragment. */
public class CareTypeSearchFragmentBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;
	@Nullable
	public app.care.viewmodel.QuanoTixViewModel mViewModel;

	public CareTypeSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleLayout = root.findViewById(R.id.title_layout);
		this.resultsList = root.findViewById(R.id.results_list);
	}

	public void setViewModel(@Nullable app.care.viewmodel.QuanoTixViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.care.viewmodel.QuanoTixViewModel getViewModel() {
		return mViewModel;
	}
}
