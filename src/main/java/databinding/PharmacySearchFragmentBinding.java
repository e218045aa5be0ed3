/*
 * Binds the pharmacy search form to a PharmacySearchViewModel. The form has a zip code input with
 * validators and an error text, a distance line built from a string template, and a search button.
 * setViewModel stores the model and calls invalidateAll, and bindVariables pushes its values into
 * the views. While the model is null, bindVariables does nothing.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.pharmacy_search_fragment. */
public class PharmacySearchFragmentBinding extends VariableBinding {
	@NonNull
	public final android.widget.LinearLayout searchContainer;
	@NonNull
	public final android.widget.EditText zipCodeInput;
	@NonNull
	public final android.widget.TextView zipErrorText;
	@NonNull
	public final android.widget.TextView distanceText;
	@NonNull
	public final android.widget.Button searchButton;
	@Nullable
	public search.PharmacySearchViewModel mViewModel;

	public PharmacySearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.searchContainer = root.findViewById(R.id.search_container);
		this.zipCodeInput = root.findViewById(R.id.zip_code_input);
		this.zipErrorText = root.findViewById(R.id.zip_error_text);
		this.distanceText = root.findViewById(R.id.distance_text);
		this.searchButton = root.findViewById(R.id.search_button);
	}

	public void setViewModel(@Nullable search.PharmacySearchViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public search.PharmacySearchViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		search.PharmacySearchViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		// The observed distance value fills the distance_template string from the root view's
		// resources, so the wording around the number comes from that resource.
		setText(distanceText, getRoot().getResources().getString(R.string.distance_template, observe(viewModel.getDistanceField())));
		// The zip input is first tied to the zip field's value and then given that field's
		// validators. The error text's visibility follows the field's errorVisible value.
		bindText(zipCodeInput, viewModel.getZipField().value);
		bindValidators(zipCodeInput, viewModel.getZipField());
		setVisible(zipErrorText, observe(viewModel.getZipField().errorVisible));
		// Each pass sets a new listener, replacing the old one. It calls search on the view model
		// read at the start of that pass.
		searchButton.setOnClickListener(v -> viewModel.search());
	}
}
