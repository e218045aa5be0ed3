/*
 * Binds the edit-dependent form to a DependentEditViewModel's form. The constructor finds every
 * layout, input, state label and the save button by id. setModel stores the model and calls
 * invalidateAll. bindVariables then ties nine text inputs to their form field values and attaches
 * validators to four of them. It also observes the form object and writes the names of the home
 * and shipping states into two labels. A null model leaves the views untouched.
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

/** Binding of R.layout.fragment_edit_dependent. */
public class FragmentEditDependentBinding extends VariableBinding {
	/**
	 * Held for callers; the binding never scrolls it.
	 */
	@NonNull
	public final android.widget.ScrollView scrollView;
	/**
	 * The *Layout containers are only looked up here; no data or visibility is set on them by this
	 * binding.
	 */
	@NonNull
	public final android.widget.LinearLayout firstNameLayout;
	@NonNull
	public final android.widget.LinearLayout lastNameLayout;
	@NonNull
	public final android.widget.LinearLayout birthDateLayout;
	@NonNull
	public final android.widget.LinearLayout ssnLayout;
	@NonNull
	public final android.widget.LinearLayout phoneLayout;
	@NonNull
	public final android.widget.EditText phoneInput;
	@NonNull
	public final android.widget.LinearLayout addressLayout;
	@NonNull
	public final android.widget.EditText addressLine1Input;
	@NonNull
	public final android.widget.EditText addressLine2Input;
	@NonNull
	public final android.widget.LinearLayout cityLayout;
	@NonNull
	public final android.widget.EditText cityInput;
	@NonNull
	public final android.widget.LinearLayout stateLayout;
	@NonNull
	public final android.widget.LinearLayout zipLayout;
	@NonNull
	public final android.widget.EditText zipInput;
	@NonNull
	public final android.widget.TextView stateField;
	@NonNull
	public final android.widget.TextView shippingStateField;
	/**
	 * No click listener is set here, so saving is wired by whoever holds the binding.
	 */
	@NonNull
	public final android.widget.Button saveButton;
	@NonNull
	public final android.widget.EditText shippingAddressLine1Input;
	@NonNull
	public final android.widget.EditText shippingAddressLine2Input;
	@NonNull
	public final android.widget.EditText shippingCityInput;
	@NonNull
	public final android.widget.EditText shippingZipInput;
	/**
	 * The single variable of this binding; every bound value is read from its form.
	 */
	@Nullable
	public app.profile.viewmodel.DependentEditViewModel mModel;

	public FragmentEditDependentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.scrollView = root.findViewById(R.id.scroll_view);
		this.firstNameLayout = root.findViewById(R.id.first_name_layout);
		this.lastNameLayout = root.findViewById(R.id.last_name_layout);
		this.birthDateLayout = root.findViewById(R.id.birth_date_layout);
		this.ssnLayout = root.findViewById(R.id.ssn_layout);
		this.phoneLayout = root.findViewById(R.id.phone_layout);
		this.phoneInput = root.findViewById(R.id.phone_input);
		this.addressLayout = root.findViewById(R.id.address_layout);
		this.addressLine1Input = root.findViewById(R.id.address_line1_input);
		this.addressLine2Input = root.findViewById(R.id.address_line2_input);
		this.cityLayout = root.findViewById(R.id.city_layout);
		this.cityInput = root.findViewById(R.id.city_input);
		this.stateLayout = root.findViewById(R.id.state_layout);
		this.zipLayout = root.findViewById(R.id.zip_layout);
		this.zipInput = root.findViewById(R.id.zip_input);
		this.stateField = root.findViewById(R.id.state_field);
		this.shippingStateField = root.findViewById(R.id.shipping_state_field);
		this.saveButton = root.findViewById(R.id.save_button);
		this.shippingAddressLine1Input = root.findViewById(R.id.shipping_address_line1_input);
		this.shippingAddressLine2Input = root.findViewById(R.id.shipping_address_line2_input);
		this.shippingCityInput = root.findViewById(R.id.shipping_city_input);
		this.shippingZipInput = root.findViewById(R.id.shipping_zip_input);
	}

	public static FragmentEditDependentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dependent, parent, attachToParent);
	}

	/**
	 * Calls invalidateAll so the form is re-read; a null model makes later passes return early
	 * without clearing the inputs.
	 */
	public void setModel(@Nullable app.profile.viewmodel.DependentEditViewModel model) {
		mModel = model;
		invalidateAll();
	}

	@Nullable
	public app.profile.viewmodel.DependentEditViewModel getModel() {
		return mModel;
	}

	/**
	 * Every input is bound to the value of its form field rather than to the field itself, while
	 * validators take the whole field. Text binding and validation are therefore configured
	 * separately per input.
	 */
	@Override
	protected void bindVariables() {
		app.profile.viewmodel.DependentEditViewModel model = mModel;
		if (model == null) {
			return;
		}
		// All bindings below read this one form object, so swapping the model swaps the whole form
		// at once.
		app.profile.viewmodel.DependentEditViewModel.DependentForm form = model.form;
		// Nine inputs get text bindings: phone, two home address lines, city, ZIP, two shipping
		// address lines, shipping city and shipping ZIP.
		bindText(phoneInput, form.phone.value);
		bindText(addressLine1Input, form.addressLine1.value);
		bindText(addressLine2Input, form.addressLine2.value);
		bindText(cityInput, form.city.value);
		bindText(zipInput, form.zip.value);
		bindText(shippingAddressLine1Input, form.shippingAddressLine1.value);
		bindText(shippingAddressLine2Input, form.shippingAddressLine2.value);
		bindText(shippingCityInput, form.shippingCity.value);
		bindText(shippingZipInput, form.shippingZip.value);
		bindValidators(phoneInput, form.phone);
		bindValidators(addressLine1Input, form.addressLine1);
		bindValidators(cityInput, form.city);
		bindValidators(zipInput, form.zip);
		// The form is observed before the two state labels are filled. Those labels read
		// form.state and form.shippingState as plain values rather than through bindText.
		observeObject(form);
		// Both labels resolve their state through DependentStrings.getStateName with the root
		// view's context, one for the home state and one for the shipping state.
		setText(stateField, app.dependents.DependentStrings.getStateName(getRoot().getContext(), form.state));
		setText(shippingStateField, app.dependents.DependentStrings.getStateName(getRoot().getContext(), form.shippingState));
	}
}
