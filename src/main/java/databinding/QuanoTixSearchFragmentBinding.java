/*
 * Binds the care search form to a QuanoTixViewModel. setQuanoTixViewModel stores the model and
 * calls invalidateAll. bindVariables then reads the search type, distance, zip validator and
 * selected location, and sets text, visibility and the search button's action from them. All
 * strings come from the root view's resources. The search type decides both whether the location
 * row shows and which hint fills an empty selection.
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
import com.zenrador.fismobile.fragment.care.QuanoTixFragment;

import kotlin.Pair;

/** Binding of R.layout.find_care_search_fragment. */
public class QuanoTixSearchFragmentBinding extends VariableBinding {
	@NonNull
	public final android.widget.LinearLayout specialistLayout;
	@NonNull
	public final android.widget.LinearLayout procedureLayout;
	@NonNull
	public final android.widget.EditText zipField;
	@NonNull
	public final android.widget.LinearLayout locationLayout;
	@NonNull
	public final android.widget.TextView searchTypeText;
	@NonNull
	public final android.widget.TextView distanceText;
	@NonNull
	public final android.widget.TextView zipErrorText;
	@NonNull
	public final android.widget.TextView selectionText;
	@NonNull
	public final android.widget.Button searchButton;
	@Nullable
	public app.care.viewmodel.QuanoTixViewModel mQuanoTixViewModel;

	public QuanoTixSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.specialistLayout = root.findViewById(R.id.specialist_layout);
		this.procedureLayout = root.findViewById(R.id.procedure_layout);
		this.zipField = root.findViewById(R.id.zip_field);
		this.locationLayout = root.findViewById(R.id.location_layout);
		this.searchTypeText = root.findViewById(R.id.search_type_text);
		this.distanceText = root.findViewById(R.id.distance_text);
		this.zipErrorText = root.findViewById(R.id.zip_error_text);
		this.selectionText = root.findViewById(R.id.selection_text);
		this.searchButton = root.findViewById(R.id.search_button);
	}

	public static QuanoTixSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.find_care_search_fragment, parent, attachToParent);
	}

	public void setQuanoTixViewModel(@Nullable app.care.viewmodel.QuanoTixViewModel quanoTixViewModel) {
		mQuanoTixViewModel = quanoTixViewModel;
		invalidateAll();
	}

	@Nullable
	public app.care.viewmodel.QuanoTixViewModel getQuanoTixViewModel() {
		return mQuanoTixViewModel;
	}

	@Override
	protected void bindVariables() {
		app.care.viewmodel.QuanoTixViewModel viewModel = mQuanoTixViewModel;
		// A null view model returns before any view is touched, so texts, visibility and the
		// button listener stay as they were.
		if (viewModel == null) {
			return;
		}
		android.content.res.Resources res = getRoot().getResources();
		// The search type is read once and reused for the title, the location row and the hint, so
		// all three agree within one pass.
		QuanoTixFragment.SearchType type = observe(viewModel.searchType);
		// A null type sets the title to null instead of looking up a resource. Otherwise,
		// type.getId() is used as a string resource id.
		setText(searchTypeText, type == null ? null : res.getString(type.getId()));
		// The observed distance fills the distance_template resource string.
		setText(distanceText, res.getString(R.string.distance_template, observe(viewModel.distance)));
		// The zip field is tied to the form validator's value and then given its validators. The
		// error text's visibility follows the validator's errorVisible value.
		bindText(zipField, viewModel.getFormValidator().value);
		bindValidators(zipField, viewModel.getFormValidator());
		setVisible(zipErrorText, observe(viewModel.getFormValidator().errorVisible));
		// Only specialist and procedure searches need an item picked in the care type search.
		setVisible(locationLayout, type == QuanoTixFragment.SearchType.SPECIALIST || type == QuanoTixFragment.SearchType.PROCEDURE);
		// A null pair means nothing has been selected yet; a non-null pair shows its second
		// element.
		Pair<String, String> selection = observe(viewModel.selectedLocation);
		// Without a selection, the hint depends on the type. PROCEDURE gives the procedure hint,
		// while SPECIALIST, any other type, or a null type gives the specialist hint. For example,
		// with type PROCEDURE and no selection the procedure hint is shown; with type SPECIALIST
		// and a selected pair, that pair's second string is shown.
		setText(selectionText, selection != null ? selection.getSecond()
			: res.getString(type == QuanoTixFragment.SearchType.PROCEDURE ? R.string.find_care_search_procedure_hint : R.string.find_care_search_specialist_hint));
		// The listener captures the local view model, so a click calls search on the model read at
		// the start of this pass.
		searchButton.setOnClickListener(v -> viewModel.search());
	}
}
