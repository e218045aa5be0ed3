/*
 * Binds the add-dependent form, covering name, relationship, gender, birth date, SSN and home and
 * shipping addresses, to a DependentEditorViewModel's editor. setDependentViewModel stores the
 * view model and invalidates the binding. bindVariables then observes the editor, writes the
 * labels for the choices made through the rows, binds each text input to the value of its editor
 * field, attaches validators and shows or clears error messages. The rows and layouts are only
 * looked up here, so the caller handles their clicks and visibility.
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

/** Binding of R.layout.fragment_add_dependent. */
public class FragmentAddDependentBinding extends VariableBinding {
	@NonNull
	public final android.widget.ScrollView scrollView;
	@NonNull
	public final android.widget.LinearLayout relationshipLayout;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow relationshipRow;
	@NonNull
	public final android.widget.LinearLayout firstNameLayout;
	@NonNull
	public final android.widget.EditText firstNameInput;
	@NonNull
	public final android.widget.LinearLayout initialLayout;
	@NonNull
	public final android.widget.EditText initialInput;
	@NonNull
	public final android.widget.LinearLayout lastNameLayout;
	@NonNull
	public final android.widget.EditText lastNameInput;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow genderRow;
	@NonNull
	public final android.widget.LinearLayout birthDateLayout;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow birthDateRow;
	@NonNull
	public final android.widget.EditText birthDateInput;
	@NonNull
	public final android.widget.LinearLayout ssnLayout;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow ssnRow;
	@NonNull
	public final android.widget.EditText ssnInput;
	@NonNull
	public final android.widget.LinearLayout phoneLayout;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow homeAddressRow;
	@NonNull
	public final android.widget.LinearLayout addressLayout;
	@NonNull
	public final android.widget.EditText addressInput;
	@NonNull
	public final android.widget.EditText addressLine2Input;
	@NonNull
	public final android.widget.LinearLayout cityLayout;
	@NonNull
	public final android.widget.EditText cityInput;
	@NonNull
	public final android.widget.LinearLayout stateLayout;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow stateRow;
	@NonNull
	public final android.widget.LinearLayout zipLayout;
	@NonNull
	public final android.widget.EditText zipInput;
	@NonNull
	public final android.widget.LinearLayout shippingAddressLayout;
	@NonNull
	public final android.widget.EditText shippingAddressInput;
	@NonNull
	public final android.widget.EditText shippingAddressLine2Input;
	@NonNull
	public final android.widget.LinearLayout shippingCityLayout;
	@NonNull
	public final android.widget.EditText shippingCityInput;
	@NonNull
	public final android.widget.LinearLayout shippingStateLayout;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow shippingStateRow;
	@NonNull
	public final android.widget.LinearLayout shippingZipLayout;
	@NonNull
	public final android.widget.EditText shippingZipInput;
	@NonNull
	public final android.widget.TextView relationshipText;
	@NonNull
	public final android.widget.TextView genderText;
	@NonNull
	public final android.widget.TextView fullTimeStudentText;
	@NonNull
	public final android.widget.TextView birthDateText;
	@NonNull
	public final android.widget.TextView stateText;
	@NonNull
	public final android.widget.TextView shippingStateText;
	@NonNull
	public final android.widget.Button saveButton;
	/**
	 * When null, bindVariables returns before touching any view, so the views keep whatever they
	 * last showed.
	 */
	@Nullable
	public app.profile.viewmodel.DependentEditorViewModel mDependentViewModel;

	public FragmentAddDependentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.scrollView = root.findViewById(R.id.scroll_view);
		this.relationshipLayout = root.findViewById(R.id.relationship_layout);
		this.relationshipRow = root.findViewById(R.id.relationship_row);
		this.firstNameLayout = root.findViewById(R.id.first_name_layout);
		this.firstNameInput = root.findViewById(R.id.first_name_input);
		this.initialLayout = root.findViewById(R.id.initial_layout);
		this.initialInput = root.findViewById(R.id.initial_input);
		this.lastNameLayout = root.findViewById(R.id.last_name_layout);
		this.lastNameInput = root.findViewById(R.id.last_name_input);
		this.genderRow = root.findViewById(R.id.gender_row);
		this.birthDateLayout = root.findViewById(R.id.birth_date_layout);
		this.birthDateRow = root.findViewById(R.id.birth_date_row);
		this.birthDateInput = root.findViewById(R.id.birth_date_input);
		this.ssnLayout = root.findViewById(R.id.ssn_layout);
		this.ssnRow = root.findViewById(R.id.ssn_row);
		this.ssnInput = root.findViewById(R.id.ssn_input);
		this.phoneLayout = root.findViewById(R.id.phone_layout);
		this.homeAddressRow = root.findViewById(R.id.home_address_row);
		this.addressLayout = root.findViewById(R.id.address_layout);
		this.addressInput = root.findViewById(R.id.address_input);
		this.addressLine2Input = root.findViewById(R.id.address_line2_input);
		this.cityLayout = root.findViewById(R.id.city_layout);
		this.cityInput = root.findViewById(R.id.city_input);
		this.stateLayout = root.findViewById(R.id.state_layout);
		this.stateRow = root.findViewById(R.id.state_row);
		this.zipLayout = root.findViewById(R.id.zip_layout);
		this.zipInput = root.findViewById(R.id.zip_input);
		this.shippingAddressLayout = root.findViewById(R.id.shipping_address_layout);
		this.shippingAddressInput = root.findViewById(R.id.shipping_address_input);
		this.shippingAddressLine2Input = root.findViewById(R.id.shipping_address_line2_input);
		this.shippingCityLayout = root.findViewById(R.id.shipping_city_layout);
		this.shippingCityInput = root.findViewById(R.id.shipping_city_input);
		this.shippingStateLayout = root.findViewById(R.id.shipping_state_layout);
		this.shippingStateRow = root.findViewById(R.id.shipping_state_row);
		this.shippingZipLayout = root.findViewById(R.id.shipping_zip_layout);
		this.shippingZipInput = root.findViewById(R.id.shipping_zip_input);
		this.relationshipText = root.findViewById(R.id.relationship_text);
		this.genderText = root.findViewById(R.id.gender_text);
		this.fullTimeStudentText = root.findViewById(R.id.full_time_student_text);
		this.birthDateText = root.findViewById(R.id.birth_date_text);
		this.stateText = root.findViewById(R.id.state_text);
		this.shippingStateText = root.findViewById(R.id.shipping_state_text);
		this.saveButton = root.findViewById(R.id.save_button);
	}

	public static FragmentAddDependentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_add_dependent, parent, attachToParent);
	}

	/**
	 * Invalidating here is what gets the form bound to the new editor; swapping the view model
	 * without it would leave the old values on screen.
	 */
	public void setDependentViewModel(@Nullable app.profile.viewmodel.DependentEditorViewModel dependentViewModel) {
		mDependentViewModel = dependentViewModel;
		invalidateAll();
	}

	@Nullable
	public app.profile.viewmodel.DependentEditorViewModel getDependentViewModel() {
		return mDependentViewModel;
	}

	@Override
	protected void bindVariables() {
		// Read once into a local so that a single pass binds against the same view model
		// throughout.
		app.profile.viewmodel.DependentEditorViewModel viewModel = mDependentViewModel;
		if (viewModel == null) {
			return;
		}
		app.profile.viewmodel.DependentEditorViewModel.DependentEditor editor = viewModel.editor;
		// The choices made through the rows, as DependentStrings words them.
		android.content.Context context = getRoot().getContext();
		// The editor is observed before any of its fields are read, so a change to it can cause a
		// new bind.
		observeObject(editor);
		// The relationship, gender, student flag and both states come from the editor and are
		// turned into display text through the context. The birth date uses the editor's own
		// formatter instead.
		setText(relationshipText, app.dependents.DependentStrings.getRelationLabel(context, editor.relationship));
		setText(genderText, app.dependents.DependentStrings.getGenderLabel(context, editor.gender));
		setText(fullTimeStudentText, app.dependents.DependentStrings.getYesNoLabel(context, editor.fullTimeStudent));
		setText(birthDateText, editor.formattedBirthDate());
		setText(stateText, app.dependents.DependentStrings.getStateName(context, editor.state));
		setText(shippingStateText, app.dependents.DependentStrings.getStateName(context, editor.shippingState));
		bindText(firstNameInput, editor.firstName.value);
		bindText(initialInput, editor.initial.value);
		bindText(lastNameInput, editor.lastName.value);
		bindText(ssnInput, editor.ssn.value);
		bindText(birthDateInput, editor.birthDateValidator.value);
		bindText(addressInput, editor.address.value);
		bindText(addressLine2Input, editor.addressLine2.value);
		bindText(cityInput, editor.city.value);
		bindText(zipInput, editor.zip.value);
		bindText(shippingAddressInput, editor.shippingAddress.value);
		bindText(shippingAddressLine2Input, editor.shippingAddressLine2.value);
		bindText(shippingCityInput, editor.shippingCity.value);
		bindText(shippingZipInput, editor.shippingZip.value);
		// Seven inputs get validators. The birth date input is among them, but it has no setError
		// line below.
		bindValidators(firstNameInput, editor.firstName);
		bindValidators(lastNameInput, editor.lastName);
		bindValidators(ssnInput, editor.ssn);
		bindValidators(birthDateInput, editor.birthDateValidator);
		bindValidators(addressInput, editor.address);
		bindValidators(cityInput, editor.city);
		bindValidators(zipInput, editor.zip);
		// A checked field that fails shows the editor's message for it.
		android.content.res.Resources res = getRoot().getResources();
		// For each field, errorVisible is observed, so its change re-binds. When it is true the
		// editor's string resource is looked up; otherwise null clears any error icon and message.
		firstNameInput.setError(observe(editor.firstName.errorVisible) ? res.getString(editor.firstNameErrorRes()) : null);
		lastNameInput.setError(observe(editor.lastName.errorVisible) ? res.getString(editor.lastNameErrorRes()) : null);
		ssnInput.setError(observe(editor.ssn.errorVisible) ? res.getString(editor.ssnErrorRes()) : null);
		addressInput.setError(observe(editor.address.errorVisible) ? res.getString(editor.addressErrorRes()) : null);
		cityInput.setError(observe(editor.city.errorVisible) ? res.getString(editor.cityErrorRes()) : null);
		zipInput.setError(observe(editor.zip.errorVisible) ? res.getString(editor.zipErrorRes()) : null);
	}
}
