/*
 * Drives the add-dependent form. The view model owns a DependentEditor, which holds the form's
 * fields and their validation states, and an observable list of validation errors that a callback
 * on the editor keeps in step as properties change. The editor's rule set is fixed when it is
 * built, based on whether the participant has the RequireDependentDOBSSN right. The errorRes
 * methods turn each field's rule tags into a string resource, and normalizeAlphanumeric cleans
 * free text down to letters and digits.
 */
package app.profile.viewmodel;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.zenrador.fismobile.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import app.quanotix.detail.CoroutineRunner;
import app.quanotix.detail.ServiceViewModel;
import app.service.AccessRightChecker;
import app.service.CardsService;
import app.service.DependentService;
import app.service.EmployeeService;
import app.ui.AcceptAllFilter;
import app.ui.ConsumableLiveData;
import app.ui.DateFormats;
import app.ui.FieldValidationState;
import app.ui.FormattedTextValidator;
import app.ui.ValidationRules;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public final class DependentEditorViewModel extends ServiceViewModel {
    public final DependentService dependentService;
    public final EmployeeService employeeService;
    public final CardsService cardService;
    public final AccessRightChecker participant;
    /**
     * Not set by the constructor; it stays null until a caller assigns it.
     */
    public Function0<Unit> onSaved;
    public ProfileUser profile;
    /**
     * Created empty here; the editor callback writes only errorStates, never this.
     */
    public final ConsumableLiveData<List<DependentValidationError>> validationErrors;
    public final CoroutineRunner<String> errorMessage;
    public final DependentEditor editor;
    /**
     * Observable, so bound views redraw when the callback adds or removes errors.
     */
    public final ObservableArrayList<DependentValidationError> errorStates;

    public DependentEditorViewModel(Application application, DependentService dependentService, EmployeeService employeeService, CardsService cardService, AccessRightChecker participant) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(dependentService, "dependentService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(cardService, "cardService");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.dependentService = dependentService;
        this.employeeService = employeeService;
        this.cardService = cardService;
        this.participant = participant;
        this.validationErrors = new ConsumableLiveData();
        this.errorMessage = createLiveData();
        this.errorStates = new ObservableArrayList();
        // The editor reads the access right now, so a later change to the participant's rights
        // does not alter its SSN rules; requiresDobSsn, by contrast, asks on every call.
        this.editor = new DependentEditor(participant);
        // Clears the matching "empty" errors once the changed property has a value
        this.editor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (!(observable instanceof DependentEditor)) {
                    return;
                }
                // Dispatch is by property id: 7 runs the relationship check, 11 the birth date, 43
                // the shipping state (the id setShippingState sends) and 45 the state. Any other
                // id does nothing.
                if (propertyId != 7) {
                    boolean stateNotEmpty = false;
                    if (propertyId != 11) {
                        if (propertyId != 43) {
                            if (propertyId == 45) {
                                if (editor.getState().length() > 0) {
                                    stateNotEmpty = true;
                                }
                                if (stateNotEmpty) {
                                    // remove drops only one occurrence per call, so the loop
                                    // clears any duplicates as well.
                                    while (errorStates.contains(DependentValidationError.STATE_EMPTY)) {
                                        errorStates.remove(DependentValidationError.STATE_EMPTY);
                                    }
                                }
                            }
                        } else {
                            if (editor.getShippingState().length() > 0) {
                                stateNotEmpty = true;
                            }
                            if (stateNotEmpty) {
                                while (errorStates.contains(DependentValidationError.SHIPPING_STATE_EMPTY)) {
                                    errorStates.remove(DependentValidationError.SHIPPING_STATE_EMPTY);
                                }
                            }
                        }
                    } else {
                        // Birth date is the only property whose error is also added here. A null
                        // date puts BIRTH_DATE_EMPTY on the list once, skipping it if already
                        // present, and a set date clears every copy.
                        if (editor.birthDate != null) {
                            while (errorStates.contains(DependentValidationError.BIRTH_DATE_EMPTY)) {
                                errorStates.remove(DependentValidationError.BIRTH_DATE_EMPTY);
                            }
                        } else if (!errorStates.contains(DependentValidationError.BIRTH_DATE_EMPTY)) {
                            errorStates.add(DependentValidationError.BIRTH_DATE_EMPTY);
                        }
                    }
                } else if (editor.getRelationship() != null) {
                    while (errorStates.contains(DependentValidationError.RELATIONSHIP_EMPTY)) {
                        errorStates.remove(DependentValidationError.RELATIONSHIP_EMPTY);
                    }
                }
            }
        });
    }

    /**
     * Returns an empty string for null. Otherwise it strips characters at or below the space
     * character from both ends, then removes everything that is not an ASCII letter or digit; for
     * example "  12-34 ab\n" trims to "12-34 ab" and becomes "1234ab".
     */
    public final String normalizeAlphanumeric(String str) {
        if (str == null) {
            return "";
        }
        // Trims characters up to and including the space character from both ends
        int end = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        // start first advances past leading blanks; once a non-blank is found, the same loop walks
        // end back over trailing blanks. For an all-blank or empty string, start passes end and
        // the substring below is empty.
        while (start <= end) {
            boolean blank = Intrinsics.compare(str.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        // end was the last kept index, so it is raised to an exclusive bound for subSequence.
        end++;
        String trimmed = str.subSequence(start, end).toString();
        if (trimmed == null) {
            return "";
        }
        // The pattern keeps only A-Z, a-z and 0-9, so spaces, punctuation and accented letters are
        // all removed.
        String pattern = "[^A-Za-z0-9]";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern nativePattern = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "Pattern.compile(pattern)");
        String replacement = "";
        Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String replaced = nativePattern.matcher(trimmed).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaced;
    }

    public final DependentEditor editor() {
        return editor;
    }

    public final ObservableArrayList<DependentValidationError> errorStates() {
        return errorStates;
    }

    /**
     * Asks the checker afresh on each call.
     */
    public final boolean requiresDobSsn() {
        return participant.hasAccessRight(AccessRight.RequireDependentDOBSSN);
    }

    /** The add-dependent request, which yields the new dependent's id, under its screens' names. */
    public final CoroutineRunner<String> getSubmitResult() {
        return errorMessage;
    }

    /**
     * Returns the same runner as getSubmitResult.
     */
    public final CoroutineRunner<String> getSubmitJob() {
        return errorMessage;
    }

    /**
     * Form state for one dependent: plain fields for the date, choices and states, plus a
     * FieldValidationState per text field whose rule tags drive the errorRes methods.
     * setShippingState is the only method here that notifies a property change; assigning the
     * public fields directly notifies nothing.
     */
    public static final class DependentEditor extends BaseObservable {
        public Date birthDate;
        public boolean fullTimeStudent;
        public EmployeeRelationEnum relationship;
        public GenderEnum gender;
        /**
         * Gates the required messages of the three shipping errorRes methods; while false, those
         * methods skip the NOT_BLANK check and report only format errors.
         */
        public boolean requiredFieldsChecked;

        /**
         * Names, city and the first address lines use nameField; initial and the second address
         * lines use allowedSymbolsField.
         */
        public final FieldValidationState<String> firstName = ValidationRules.nameField();

        public final FieldValidationState<String> initial = ValidationRules.allowedSymbolsField();

        public final FieldValidationState<String> lastName = ValidationRules.nameField();

        public final FieldValidationState<String> ssn;

        public final FieldValidationState<String> birthDateValidator;

        public final FieldValidationState<String> address = ValidationRules.nameField();

        public final FieldValidationState<String> addressLine2 = ValidationRules.allowedSymbolsField();

        public final FieldValidationState<String> city = ValidationRules.nameField();

        public final FieldValidationState<String> zip;

        /**
         * Starts empty, which the callback treats as missing for STATE_EMPTY; shippingState below
         * works the same way.
         */
        public String state = "";

        public final FieldValidationState<String> shippingAddress = ValidationRules.nameField();

        public final FieldValidationState<String> shippingAddressLine2 = ValidationRules.allowedSymbolsField();

        public final FieldValidationState<String> shippingCity = ValidationRules.nameField();

        public final FieldValidationState<String> shippingZip;

        public String shippingState = "";

        /**
         * Reads the RequireDependentDOBSSN right here, once. SSN always gets the nine-digit format
         * validator with mask "[000] [00] [0000]", and a not-blank rule is added after it only
         * when the right is held.
         */
        public DependentEditor(AccessRightChecker acl) {
            boolean requireDobSsn = acl.hasAccessRight(AccessRight.RequireDependentDOBSSN);
            List ssnRules = new ArrayList<>();
            ssnRules.add(new FormattedTextValidator("SSN", CollectionsKt.listOf("[000] [00] [0000]"), new Regex("\\d{9}"), AcceptAllFilter.INSTANCE));
            if (requireDobSsn) {
                ssnRules.add(ValidationRules.notBlankRule());
            }
            ssn = new FieldValidationState<>(ssnRules, null, null);
            List birthDateRules = new ArrayList<>();
            // The birth date field state holds the phone rule, whose PHONE tag phoneErrorRes
            // reads.
            birthDateRules.add(ValidationRules.phoneRule());
            birthDateValidator = new FieldValidationState<>(birthDateRules, null, null);
            // Gender starts as UNSPECIFIED rather than null.
            gender = GenderEnum.UNSPECIFIED;
            // Both zip fields check not-blank before the zip rule, the same order in which
            // zipErrorRes and shippingZipErrorRes test their tags.
            List addressRules = new ArrayList<>();
            addressRules.add(ValidationRules.notBlankRule());
            addressRules.add(ValidationRules.zipRule());
            zip = new FieldValidationState<>(addressRules, null, null);
            List shippingAddressRules = new ArrayList<>();
            shippingAddressRules.add(ValidationRules.notBlankRule());
            shippingAddressRules.add(ValidationRules.zipRule());
            shippingZip = new FieldValidationState<>(shippingAddressRules, null, null);
        }

        public final String formattedBirthDate() {
            Date date = birthDate;
            // A null date gives an empty string rather than a formatted date.
            return date == null ? "" : DateFormats.format(date);
        }

        public final boolean getFullTimeStudent() {
            return fullTimeStudent;
        }

        public final GenderEnum getGender() {
            return gender;
        }

        public final EmployeeRelationEnum getRelationship() {
            return relationship;
        }

        public final FieldValidationState<String> getAddressValidator() {
            return address;
        }

        public final FieldValidationState<String> getAddressLine2Validator() {
            return addressLine2;
        }

        public final FieldValidationState<String> getCityValidator() {
            return city;
        }

        public final FieldValidationState<String> getFirstNameValidator() {
            return firstName;
        }

        public final FieldValidationState<String> getInitialValidator() {
            return initial;
        }

        public final FieldValidationState<String> getLastNameValidator() {
            return lastName;
        }

        public final FieldValidationState<String> getBirthDateValidator() {
            return birthDateValidator;
        }

        public final FieldValidationState<String> getShippingCityValidator() {
            return shippingCity;
        }

        public final boolean getShippingRequiredChecked() {
            return requiredFieldsChecked;
        }

        public final FieldValidationState<String> getShippingAddressValidator() {
            return shippingAddress;
        }

        public final FieldValidationState<String> getShippingAddressLine2Validator() {
            return shippingAddressLine2;
        }

        public final FieldValidationState<String> getShippingZipValidator() {
            return shippingZip;
        }

        public final String getShippingState() {
            return shippingState;
        }

        public final FieldValidationState<String> getSsnValidator() {
            return ssn;
        }

        public final String getState() {
            return state;
        }

        public final FieldValidationState<String> getZipValidator() {
            return zip;
        }

        /**
         * Each errorRes method returns R.string.empty when none of the tags it tests is present.
         * Where two tags apply, the NOT_BLANK message is checked first and so wins over the format
         * message.
         */
        public final int initialErrorRes() {
            return !initial.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_initial_invalid_digits : R.string.empty;
        }

        public final int lastNameErrorRes() {
            return !lastName.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_ln_required : (!lastName.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) ? R.string.dependent_editor_error_ln_invalid_digits : R.string.empty;
        }

        public final int phoneErrorRes() {
            return !birthDateValidator.isTagAbsent("PHONE").get() ? R.string.dependent_editor_error_phone_length : R.string.empty;
        }

        public final void setShippingState(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Notifies id 43, which the view model's callback uses to clear SHIPPING_STATE_EMPTY
            // once the value is non-empty.
            shippingState = value;
            notifyPropertyChanged(43);
        }

        public final int shippingAddressErrorRes() {
            // Without requiredFieldsChecked the required message is never shown. The
            // invalid-digits message appears if either shippingAddress or shippingAddressLine2
            // carries ALLOWED_SYMBOLS_TAG, so a bad second line is reported against the first.
            return requiredFieldsChecked && !shippingAddress.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_shipping_address_required : shippingAddress.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() && shippingAddressLine2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_shipping_invalid_digits;
        }

        public final int shippingCityErrorRes() {
            return requiredFieldsChecked && !shippingCity.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_shipping_city_required : (!shippingCity.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) ? R.string.dependent_editor_error_shipping_city_invalid_digits : R.string.empty;
        }

        public final int shippingZipErrorRes() {
            // For example, with requiredFieldsChecked false and a blank value, the NOT_BLANK
            // branch is skipped and the result depends only on the ZIP tag.
            return requiredFieldsChecked && !shippingZip.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_shipping_zip_empty : (!shippingZip.isTagAbsent("ZIP").get()) ? R.string.dependent_editor_error_shipping_zip_5_char : R.string.empty;
        }

        public final int ssnErrorRes() {
            return !ssn.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_ssn_required : (!ssn.isTagAbsent("SSN").get()) ? R.string.dependent_editor_error_ssn_length : R.string.empty;
        }

        public final int zipErrorRes() {
            return !zip.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_zip_empty : (!zip.isTagAbsent("ZIP").get()) ? R.string.dependent_editor_error_zip_5_char : R.string.empty;
        }

        public final int addressErrorRes() {
            // As with the shipping address, an ALLOWED_SYMBOLS_TAG on addressLine2 alone yields
            // the address invalid-digits message.
            return !address.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_address_required : address.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() && addressLine2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() ? R.string.empty : R.string.dependent_editor_error_address_invalid_digits;
        }

        public final int cityErrorRes() {
            return !city.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_city_required : (!city.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) ? R.string.dependent_editor_error_city_invalid_digits : R.string.empty;
        }

        public final int firstNameErrorRes() {
            return !firstName.isTagAbsent("NOT_BLANK").get() ? R.string.dependent_editor_error_fn_required : (!firstName.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) ? R.string.dependent_editor_error_fn_invalid_digits : R.string.empty;
        }
    }
}
