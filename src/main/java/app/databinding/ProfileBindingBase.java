/*
 * Gathers the edit-profile views that the screen and its observers use, plus the nullable edit
 * view model. The generated subclass passes each layout view once to the constructor. The
 * constructor stores most of them under their own names, stores several again under second names,
 * and looks up six more rows from the root by id. The model is written through the abstract
 * setViewModel, read back from mViewModel by getViewModel, and setVariable accepts no variable id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

/**
 * Base of ProfileEditBinding, the binding of R.layout.fragment_edit_profile: the address, contact
 * and shipping rows with their inputs and state spinners. The view model is set through
 * setViewModel and may be null.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
	// views
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow cityRow;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText line1Input;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText line2Input;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText cityInput;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText emailInput;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText phoneInput;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText shippingLine1Input;
	/**
	 * shippingLine2Input is a plain EditText, while every other input here is an
	 * AutoSizeFontEditText. Code that treats all inputs as AutoSizeFontEditText cannot include
	 * this one, and the same holds for its alias shippingAddressLine2Input.
	 */
	@NonNull
	public final android.widget.EditText shippingLine2Input;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText shippingCityInput;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText shippingZipInput;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText zipInput;
	/**
	 * emailRow is a HorizontalLabeledContainerView, not an EditProfileInputRow like the other
	 * rows. It has no LinearLayout alias among the second names; the separate emailLayout is found
	 * by id instead.
	 */
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView emailRow;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow phoneRow;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow shippingCityRow;
	@NonNull
	public final androidx.appcompat.widget.AppCompatSpinner shippingStateSpinner;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow shippingStateRow;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow shippingZipRow;
	@NonNull
	public final androidx.appcompat.widget.AppCompatSpinner stateSpinner;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow stateRow;
	@NonNull
	public final com.zenrador.fismobile.view.profile.EditProfileInputRow zipRow;
	// the same views under the names the edit screen and its observers use
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText addressLine1Input;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText addressLine2Input;
	@NonNull
	public final com.zenrador.fismobile.view.AutoSizeFontEditText shippingAddressLine1Input;
	@NonNull
	public final android.widget.EditText shippingAddressLine2Input;
	@NonNull
	public final android.widget.Button saveButton;
	@NonNull
	public final android.widget.ScrollView mainScroll;
	/**
	 * Despite their names, these two hold the reimbursement method views. directDepositContainer
	 * is profileReimbursementMethod and directDepositSection is
	 * profileReimbursementMethodContainer.
	 */
	@NonNull
	public final com.zenrador.fismobile.view.common.ArrowedContainerView directDepositContainer;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView directDepositSection;
	@NonNull
	public final android.widget.LinearLayout addressLayout;
	@NonNull
	public final android.widget.LinearLayout cityLayout;
	@NonNull
	public final android.widget.LinearLayout stateLayout;
	@NonNull
	public final android.widget.LinearLayout zipLayout;
	// rows that only the observers scroll to
	@NonNull
	public final android.widget.LinearLayout firstNameLayout;
	@NonNull
	public final android.widget.LinearLayout emailLayout;
	@NonNull
	public final android.widget.LinearLayout phoneContainer;
	@NonNull
	public final android.widget.LinearLayout phoneHomeLayout;
	@NonNull
	public final android.widget.LinearLayout phoneMobileLayout;
	@NonNull
	public final android.widget.LinearLayout phoneWorkLayout;
	// variables
	@Nullable
	public app.profile.viewmodel.ProfileEditViewModel mViewModel;
	public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout addressWrapper
		, android.widget.Button buttonSave
		, com.zenrador.fismobile.view.profile.EditProfileInputRow cityRow
		, com.zenrador.fismobile.view.AutoSizeFontEditText line1Input
		, com.zenrador.fismobile.view.AutoSizeFontEditText line2Input
		, com.zenrador.fismobile.view.AutoSizeFontEditText cityInput
		, com.zenrador.fismobile.view.AutoSizeFontEditText emailInput
		, com.zenrador.fismobile.view.AutoSizeFontEditText phoneInput
		, com.zenrador.fismobile.view.AutoSizeFontEditText shippingLine1Input
		, android.widget.EditText shippingLine2Input
		, com.zenrador.fismobile.view.AutoSizeFontEditText shippingCityInput
		, com.zenrador.fismobile.view.AutoSizeFontEditText shippingZipInput
		, com.zenrador.fismobile.view.AutoSizeFontEditText zipInput
		, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView emailRow
		, com.zenrador.fismobile.view.profile.EditProfileInputRow phoneRow
		, android.widget.LinearLayout profileContent
		, com.zenrador.fismobile.view.AnimatedLoadingIndicator profileLoading
		, com.zenrador.fismobile.view.common.ArrowedContainerView profileReimbursementMethod
		, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView profileReimbursementMethodContainer
		, android.widget.ScrollView scrollView
		, android.widget.LinearLayout shippingAddressWrapper
		, com.zenrador.fismobile.view.profile.EditProfileInputRow shippingCityRow
		, androidx.appcompat.widget.AppCompatSpinner shippingStateSpinner
		, com.zenrador.fismobile.view.profile.EditProfileInputRow shippingStateRow
		, com.zenrador.fismobile.view.profile.EditProfileInputRow shippingZipRow
		, androidx.appcompat.widget.AppCompatSpinner stateSpinner
		, com.zenrador.fismobile.view.profile.EditProfileInputRow stateRow
		, com.zenrador.fismobile.view.profile.EditProfileInputRow zipRow) {
		// Three arguments are never stored: profileContent, profileLoading and
		// shippingAddressWrapper. The content layout, the loading indicator and the shipping
		// wrapper have no field here.
		super(_bindingComponent, _root, _localFieldCount);
		this.cityRow = cityRow;
		this.line1Input = line1Input;
		this.line2Input = line2Input;
		this.cityInput = cityInput;
		this.emailInput = emailInput;
		this.phoneInput = phoneInput;
		this.shippingLine1Input = shippingLine1Input;
		this.shippingLine2Input = shippingLine2Input;
		this.shippingCityInput = shippingCityInput;
		this.shippingZipInput = shippingZipInput;
		this.zipInput = zipInput;
		this.emailRow = emailRow;
		this.phoneRow = phoneRow;
		this.shippingCityRow = shippingCityRow;
		this.shippingStateSpinner = shippingStateSpinner;
		this.shippingStateRow = shippingStateRow;
		this.shippingZipRow = shippingZipRow;
		this.stateSpinner = stateSpinner;
		this.stateRow = stateRow;
		this.zipRow = zipRow;
		// Each second name holds the same object as the field it copies. addressLine1Input is
		// line1Input, and shippingAddressLine2Input is shippingLine2Input, so both names reach one
		// view.
		this.addressLine1Input = line1Input;
		this.addressLine2Input = line2Input;
		this.shippingAddressLine1Input = shippingLine1Input;
		this.shippingAddressLine2Input = shippingLine2Input;
		// saveButton and mainScroll are the layout's buttonSave and scrollView under the names
		// callers use.
		this.saveButton = buttonSave;
		this.mainScroll = scrollView;
		this.directDepositContainer = profileReimbursementMethod;
		this.directDepositSection = profileReimbursementMethodContainer;
		this.addressLayout = addressWrapper;
		// cityLayout, stateLayout and zipLayout are the same EditProfileInputRow objects as
		// cityRow, stateRow and zipRow. These assignments compile only because EditProfileInputRow
		// is a LinearLayout, so changing that class's parent type breaks them.
		this.cityLayout = cityRow;
		this.stateLayout = stateRow;
		this.zipLayout = zipRow;
		// These six rows are not constructor arguments. Each is found once, at construction, by
		// searching the root and its descendants. findViewById returns null for an id no view
		// carries, and its generic result is cast to LinearLayout here, so a view of another type
		// throws ClassCastException.
		this.firstNameLayout = _root.findViewById(R.id.first_name_layout);
		this.emailLayout = _root.findViewById(R.id.email_layout);
		this.phoneContainer = _root.findViewById(R.id.phone_container);
		this.phoneHomeLayout = _root.findViewById(R.id.phone_home_layout);
		this.phoneMobileLayout = _root.findViewById(R.id.phone_mobile_layout);
		this.phoneWorkLayout = _root.findViewById(R.id.phone_work_layout);
	}

	/**
	 * Takes the model or null. The model is read back only through mViewModel, so getViewModel
	 * reflects whatever this method's implementation stores there.
	 */
	public abstract void setViewModel(@Nullable app.profile.viewmodel.ProfileEditViewModel viewModel);

	@Nullable
	public app.profile.viewmodel.ProfileEditViewModel getViewModel() {
		// Returns the field as it stands; it stays null until something assigns mViewModel.
		return mViewModel;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns false for every id, including the view model's, which tells data binding the
		// variable is not handled here. The model goes in through setViewModel.
		return false;
	}
}
