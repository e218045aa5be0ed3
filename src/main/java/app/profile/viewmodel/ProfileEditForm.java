/*
 * Observable form behind profile editing. Each text field is a FieldValidationState built from
 * rules, and the error getters turn failed rule tags into string resource ids for display. Each
 * getter checks tags in a fixed order, returns the first matching message, and falls back to
 * R.string.empty when every check passes. The reimbursement setter sends its own change notice.
 * Whoever writes shippingDifferent or the two state indexes must notify by hand.
 */
package app.profile.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.ui.FieldValidationState;
import app.ui.ValidationRules;
import app.ui.EmailPatternCheck;
import app.ui.ValueValidator;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.ReimbursementMethod;

import java.util.ArrayList;

public final class ProfileEditForm extends BaseObservable {
    @NonNull
    public final FieldValidationState<String> email;

    @NonNull
    public final ObservableField<Integer> emailError;

    @NonNull
    public final FieldValidationState<String> phone;

    @NonNull
    public final FieldValidationState<String> addressLine1;

    @NonNull
    public final FieldValidationState<String> addressLine2;

    public final int getAddressError() {
        if (!addressLine1.isTagAbsent("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_address_required;
        }

        if (!addressLine1
            .isTagAbsent("ALLOWED_SYMBOLS_TAG")
            .get() || !addressLine2
            .isTagAbsent("ALLOWED_SYMBOLS_TAG")
            .get()) {
            return R.string.dependent_editor_error_address_invalid_digits;
        }

        return R.string.empty;
    }

    @NonNull
    public final FieldValidationState<String> city;

    @NonNull
    public final FieldValidationState<String> zip;

    public final int getZipError() {
        // NOT_BLANK is checked before ZIP, so an empty zip shows the empty message rather than the
        // zip-rule message.
        if (!zip.isTagAbsent("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_zip_empty;
        }

        if (!zip.isTagAbsent("ZIP").get()) {
            return R.string.dependent_editor_error_zip_5_char;
        }

        return R.string.empty;
    }

    @NonNull
    public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;

    public final void setReimbursementMethod(@NonNull ReimbursementMethod value) {
        reimbursementMethod = value;
        notifyPropertyChanged(39); // reimbursementMethod
    }

    /**
     * Alias that forwards to setReimbursementMethod, so both names fire the same notice.
     */
    public final void setMethod(@NonNull ReimbursementMethod value) {
        setReimbursementMethod(value);
    }

    public boolean shippingDifferent;

    /**
     * Index into the states array given to ProfileEditViewModel.bindProfile. There is no setter,
     * so bindProfile notifies with the stateIndex id itself.
     */
    public int stateIndex;

    @NonNull
    public final FieldValidationState<String> shippingAddressLine1;

    @NonNull
    public final FieldValidationState<String> shippingAddressLine2;

    public final int getShippingAddressError() {
        // The required message applies only while shippingDifferent is true. A symbol error in
        // either shipping line shows whatever the flag is.
        if (shippingDifferent &&
            !shippingAddressLine1.isTagAbsent("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_shipping_address_required;
        }

        if (!shippingAddressLine1.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() ||
            !shippingAddressLine2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
            return R.string.dependent_editor_error_shipping_invalid_digits;
        }

        return R.string.empty;
    }

    @NonNull
    public final FieldValidationState<String> shippingCity;

    @NonNull
    public final FieldValidationState<String> shippingZip;

    public int shippingStateIndex;

    public ProfileEditForm() {
        ArrayList emailRules = new ArrayList<>();
        emailRules.add(ValidationRules.notBlankRule());
        // Email format is checked under the EMAIL tag, which emailError reads.
        emailRules.add(new ValueValidator("EMAIL", EmailPatternCheck.INSTANCE));
        email = new FieldValidationState<>(emailRules, null, null);
        // Listing email.value as a dependency marks this field changed on every edit of the text.
        // get then recomputes the message each time, checking blankness first and format second.
        emailError = new ObservableField<Integer>(new Observable[]{email.value}) {
            @Override
            public Integer get() {
                if (!ProfileEditForm.this.email.isTagAbsent("NOT_BLANK").get()) {
                    return R.string.edit_profile_validation_email_required;
                } else {
                    if (!ProfileEditForm.this.email.isTagAbsent("EMAIL").get()) {
                        return R.string.edit_profile_validation_email_invalid;
                    } else {
                        return R.string.empty;
                    }
                }
            }
        };
        ArrayList phoneRules = new ArrayList<>();
        phoneRules.add(ValidationRules.phoneRule());
        phone = new FieldValidationState<>(phoneRules, null, null);
        addressLine1 = ValidationRules.nameField();
        addressLine2 = ValidationRules.allowedSymbolsField();
        city = ValidationRules.nameField();
        ArrayList zipRules = new ArrayList<>();
        zipRules.add(ValidationRules.notBlankRule());
        zipRules.add(ValidationRules.zipRule());
        zip = new FieldValidationState<>(zipRules, null, null);
        shippingAddressLine1 = ValidationRules.nameField();
        shippingAddressLine2 = ValidationRules.allowedSymbolsField();
        shippingCity = ValidationRules.nameField();
        ArrayList shippingZipRules = new ArrayList<>();
        shippingZipRules.add(ValidationRules.notBlankRule());
        shippingZipRules.add(ValidationRules.zipRule());
        shippingZip = new FieldValidationState<>(shippingZipRules, null, null);
    }
}
