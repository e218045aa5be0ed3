/*
 * Handles the two buttons of the edit-profile screen, chosen by the kind given at construction.
 * Kind 0 validates every profile field of ProfileEditViewModel.form in one pass and collects one
 * ProfileFieldError per failing group. If nothing failed it launches SaveProfileBlock in the view
 * model's scope through profileResult. Otherwise it copies the errors into errorList and posts
 * them once, wrapped in ConsumableValue, through fieldErrors. Every other kind navigates to the
 * reimbursement editing graph.
 */
package app.activityowner;

import android.view.View;

import m7.AppUtils;
import app.profile.viewmodel.ProfileEditForm;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.ProfileFieldError;
import app.profile.viewmodel.SaveProfileBlock;
import app.ui.ConsumableValue;
import app.ui.FieldValidationState;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment editProfileFragment, int i) {
        this.kind = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        EditProfileFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ProfileEditViewModel viewModel = fragment.getEditViewModel();
                Objects.requireNonNull(viewModel);
                // Errors go in fixed form order (email, phone, address, city, state, zip, then the
                // shipping fields), so consumers that take the first error see the topmost field.
                List<ProfileFieldError> accumulator = new ArrayList<>();
                FieldValidationState<String> fieldValidationState = viewModel.form.email;
                // Every field is marked touched and checked, with no early exit, so one tap flags
                // all invalid fields at once.
                fieldValidationState.markTouched();
                // An email error is recorded only when some validator fails and the "NOT_BLANK" or
                // "EMAIL" tag check reports false; a failure from any other validator alone adds
                // nothing.
                if (!fieldValidationState.allPassing() && (!fieldValidationState.isTagAbsent("NOT_BLANK").get() || !fieldValidationState.isTagAbsent("EMAIL").get())) {
                    accumulator.add(ProfileFieldError.EMAIL_ERROR);
                }
                FieldValidationState<String> fieldValidationState2 = viewModel.form.phone;
                fieldValidationState2.markTouched();
                String resolveTag = fieldValidationState2.resolveTag();
                // The phone number is optional: only a non-blank value is validated
                if (resolveTag != null && !kotlin.text.StringsKt.isBlank(resolveTag)) {
                    if (!fieldValidationState2.allPassing()) {
                        accumulator.add(ProfileFieldError.PHONE_ERROR);
                    }
                }
                viewModel.form.addressLine1.markTouched();
                viewModel.form.addressLine2.markTouched();
                // Both address lines share one ADDRESS_ERROR; a failure in either line or in both
                // adds it once.
                if (!(viewModel.form.addressLine1.allPassing() && viewModel.form.addressLine2.allPassing())) {
                    accumulator.add(ProfileFieldError.ADDRESS_ERROR);
                }
                FieldValidationState<String> fieldValidationState3 = viewModel.form.city;
                fieldValidationState3.markTouched();
                if (!fieldValidationState3.allPassing()) {
                    accumulator.add(ProfileFieldError.CITY_ERROR);
                }
                // State index 0 is treated as no state picked and is an error; no validator is
                // involved.
                if (viewModel.form.stateIndex == 0) {
                    accumulator.add(ProfileFieldError.STATE_ERROR);
                }
                FieldValidationState<String> fieldValidationState4 = viewModel.form.zip;
                fieldValidationState4.markTouched();
                if (!fieldValidationState4.allPassing()) {
                    accumulator.add(ProfileFieldError.ZIP_ERROR);
                }
                ProfileEditForm profileEditForm = viewModel.form;
                // The shipping fields are checked only when shipping differs from the home
                // address, so hidden shipping inputs cannot block a save.
                if (profileEditForm.shippingDifferent) {
                    profileEditForm.shippingAddressLine1.markTouched();
                    viewModel.form.shippingAddressLine2.markTouched();
                    if (!(viewModel.form.shippingAddressLine1.allPassing() && viewModel.form.shippingAddressLine2.allPassing())) {
                        accumulator.add(ProfileFieldError.SHIPPING_ADDRESS_ERROR);
                    }
                    FieldValidationState<String> fieldValidationState5 = viewModel.form.shippingCity;
                    fieldValidationState5.markTouched();
                    if (!fieldValidationState5.allPassing()) {
                        accumulator.add(ProfileFieldError.SHIPPING_CITY_ERROR);
                    }
                    if (viewModel.form.shippingStateIndex == 0) {
                        accumulator.add(ProfileFieldError.SHIPPING_STATE_ERROR);
                    }
                    FieldValidationState<String> fieldValidationState6 = viewModel.form.shippingZip;
                    fieldValidationState6.markTouched();
                    if (!fieldValidationState6.allPassing()) {
                        accumulator.add(ProfileFieldError.SHIPPING_ZIP_ERROR);
                    }
                }
                // Cleared before either outcome so errors from an earlier tap never remain after a
                // successful or changed validation.
                viewModel.errorList.clear();
                if (accumulator.isEmpty()) {
                    // The save runs only when every check passed; errorList stays empty in that
                    // case.
                    viewModel.profileResult.launch(AppUtils.getViewModelScope(viewModel), new SaveProfileBlock(viewModel, viewModel.form));
                    return;
                }
                viewModel.errorList.addAll(accumulator);
                // Posts a fresh ConsumableValue each time, so repeated taps with the same errors
                // still notify observers.
                viewModel.fieldErrors.source.setValue(new ConsumableValue<>(accumulator));
                return;
            default:
                // Any kind other than 0 opens the reimbursement graph without running validation
                // or saving.
                fragment.getStatusViewModel().navigate(R.id.edit_profile_reimbursement_graph);
                return;
        }
    }
}
