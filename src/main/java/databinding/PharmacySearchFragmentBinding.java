package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.pharmacy_search_fragment. */
public class PharmacySearchFragmentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout searchContainer;
	@NonNull
	public final android.widget.EditText zipCodeInput;
	@Nullable
	public search.PharmacySearchViewModel mViewModel;

	public PharmacySearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.searchContainer = root.findViewById(R.id.search_container);
		this.zipCodeInput = root.findViewById(R.id.zip_code_input);
	}

	public void setViewModel(@Nullable search.PharmacySearchViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public search.PharmacySearchViewModel getViewModel() {
		return mViewModel;
	}
}
