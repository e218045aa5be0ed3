/*
 * Handles clicks on the add-dependent form, with variant choosing the action. Variants 0 to 4 open
 * choice dialogs for relationship, gender, full-time student, state and shipping state, 5 moves to
 * the birth-date screen, and any other value validates the form. Each dialog preselects the option
 * matching the current editor value and sends its result to a DependentFieldObserver built with
 * its own number. Validation marks fields touched, gathers DependentValidationError values in
 * check order, stores them in errorStates and publishes them through validationErrors.
 */
package app.dependents;

import android.view.View;

import app.profile.viewmodel.DependentEditorViewModel;
import app.profile.viewmodel.DependentValidationError;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.ui.ConsumableValue;
import app.ui.FieldValidationState;
import app.ui.ViewExtensionsKt;

import app.ui.support.CommonUtilsKt;

import kotlin.collections.ArraysKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;

import app.util.OptionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DependentFieldClickListener implements View.OnClickListener {

    // Selects which field picker is opened; any other value submits the form
    public final int variant;
    /**
     * Supplies the view model, resources and view lifecycle owner to every branch; the view model
     * is read through getDependentViewModel() on each click rather than cached here.
     */
    public final AddDependentFragment fragment;

    public DependentFieldClickListener(AddDependentFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Labels match by value, not position, so default runs only for variants outside 0 through
        // 5 even though it is written before cases 0, 1 and 2.
        switch (variant) {
            case 4: {
                // Each entry of R.array.states is split on "|" into key and label, e.g. "AB|Alpha"
                // gives key "AB" and label "Alpha"; an entry without "|" makes tokens.get(1) throw
                // IndexOutOfBoundsException, and text after a second "|" is ignored.
                String[] states = fragment.getResources().getStringArray(R.array.states);
                ArrayList<OptionItem> optionItems = new ArrayList<>(states.length);

                for (final String state : states) {
                    List<String> tokens = StringsKt.split(state, new String[]{"|"}, false, 0);
                    String key = tokens.get(0);
                    String value = tokens.get(1);
                    optionItems.add(new OptionItem(key, value));
                }
                // Entries with an empty key, such as "|Alpha", are dropped, so they are neither
                // shown nor preselected.
                List<OptionItem> filteredItemList = new ArrayList<>();
                for (OptionItem it : optionItems) {
                    if (((CharSequence) it.key).length() > 0) {
                        filteredItemList.add(it);
                    }
                }

                // Preselects the option whose key equals editor.shippingState; when none matches,
                // item stays null and null is passed to the dialog.
                OptionItem item = null;
                for (OptionItem v2 : filteredItemList) {
                    if (Intrinsics.areEqual(v2.key, fragment.getDependentViewModel().editor.shippingState)) {
                        item = v2;
                        break;
                    }
                }

                // The result is observed through the view lifecycle owner, so the observation ends
                // with the fragment's view, and it is handed to DependentFieldObserver built with
                // 1.
                CommonUtilsKt.showChoiceDialog(
                  fragment,
                  R.string.add_dependents_state,
                  filteredItemList,
                  item
                ).getResultLiveData().observe(fragment.getViewLifecycleOwner(), new DependentFieldObserver(fragment, 1));

                break;
            }
            // Builds the same list as the shipping-state picker, but preselects against
            // editor.state and sends the result to DependentFieldObserver built with 5; both
            // pickers use the add_dependents_state title.
            case 3: {
                String[] states = fragment.getResources().getStringArray(R.array.states);
                ArrayList<OptionItem> optionItems = new ArrayList<>(states.length);

                for (final String state : states) {
                    List<String> tokens = StringsKt.split(state, new String[]{"|"}, false, 0);
                    String key = tokens.get(0);
                    String value = tokens.get(1);
                    optionItems.add(new OptionItem(key, value));
                }
                List<OptionItem> filteredList = new ArrayList<>();
                for (OptionItem it : optionItems) {
                    if (((CharSequence) it.key).length() > 0) {
                        filteredList.add(it);
                    }
                }

                OptionItem item = null;
                for (OptionItem item2 : filteredList) {
                    if (Intrinsics.areEqual(item2.key, fragment.getDependentViewModel().editor.state)) {
                        item = item2;
                        break;
                    }
                }

                CommonUtilsKt.showChoiceDialog(
                  fragment,
                  R.string.add_dependents_state,
                  filteredList,
                  item
                ).getResultLiveData().observe(fragment.getViewLifecycleOwner(), new DependentFieldObserver(fragment, 5));

                break;
            }
            case 5: {
                // Opens the birth-date destination instead of a dialog; this branch neither reads
                // nor checks the date.
                ViewExtensionsKt.navigateIfNotCurrent(
                  fragment,
                  R.id.add_dependent_birth_date_fragment,
                  null,
                  false,
                  6
                );

                break;
            }
            default: {
                // Each check below marks its field touched before testing it and adds at most one
                // error per field, so errorList follows the order of the checks.
                DependentEditorViewModel dependentViewModel = fragment.getDependentViewModel();
                // Only decides whether a null birthDate counts as an error; the SSN checks run
                // whether or not this right is held.
                boolean requiresDobSsn = dependentViewModel.participant.hasAccessRight(AccessRight.RequireDependentDOBSSN);
                ArrayList<DependentValidationError> errorList = new ArrayList<>();

                FieldValidationState<String> birthDate = dependentViewModel.editor.birthDateValidator;

                birthDate.markTouched();
                String phoneValue = birthDate.getValue();
                // Only a non-blank value is checked
                if (phoneValue != null && !StringsKt.isBlank(phoneValue) && !birthDate.allPassing()) {
                    errorList.add(DependentValidationError.INVALID_PHONE);
                }

                FieldValidationState<String> firstNameField = dependentViewModel.editor.firstName;

                firstNameField.markTouched();
                // A NOT_BLANK failure takes priority: when isTagAbsent("NOT_BLANK") is false only
                // FIRST_NAME_EMPTY is added, even if the symbol tag also failed; if allPassing()
                // is false but both tags are absent, nothing is added. Last name, city, SSN, zip
                // and the shipping fields follow the same two-step pattern.
                if (!firstNameField.allPassing()) {
                    if (!firstNameField.isTagAbsent("NOT_BLANK").get()) {
                        errorList.add(DependentValidationError.FIRST_NAME_EMPTY);
                    } else if (!firstNameField.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                        errorList.add(DependentValidationError.FIRST_NAME_INVALID_DIGITS);
                    }
                }

                FieldValidationState<String> initialFiled = dependentViewModel.editor.initial;

                initialFiled.markTouched();
                // There is no NOT_BLANK branch, so only an ALLOWED_SYMBOLS_TAG failure adds
                // INITIAL_INVALID_DIGITS; any other failing rule is ignored.
                if (!initialFiled.allPassing()) {
                    if (!initialFiled.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                        errorList.add(DependentValidationError.INITIAL_INVALID_DIGITS);
                    }
                }

                FieldValidationState<String> lastNameField = dependentViewModel.editor.lastName;

                lastNameField.markTouched();
                if (!lastNameField.allPassing()) {
                    if (!lastNameField.isTagAbsent("NOT_BLANK").get()) {
                        errorList.add(DependentValidationError.LAST_NAME_EMPTY);
                    } else if (!lastNameField.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                        errorList.add(DependentValidationError.LAST_NAME_INVALID_DIGITS);
                    }
                }

                // Relationship is a plain value set by its picker, not a validator, so it is only
                // null-checked and never marked touched.
                if (dependentViewModel.editor.relationship == null) {
                    errorList.add(DependentValidationError.RELATIONSHIP_EMPTY);
                }

                FieldValidationState<String> ssnField = dependentViewModel.editor.ssn;

                ssnField.markTouched();
                // The format error for SSN is keyed by the "SSN" tag instead of
                // ALLOWED_SYMBOLS_TAG.
                if (!ssnField.allPassing()) {
                    if (!ssnField.isTagAbsent("NOT_BLANK").get()) {
                        errorList.add(DependentValidationError.SSN_EMPTY);
                    } else if (!ssnField.isTagAbsent("SSN").get()) {
                        errorList.add(DependentValidationError.SSN_INVALID);
                    }
                }

                if (requiresDobSsn) {
                    // Reads the editor's birthDate value, not birthDateValidator.
                    if (dependentViewModel.editor.birthDate == null) {
                        errorList.add(DependentValidationError.BIRTH_DATE_EMPTY);
                    }
                }

                dependentViewModel.editor.address.markTouched();
                dependentViewModel.editor.addressLine2.markTouched();

                // Both address lines are touched first and then reported as one error: NOT_BLANK
                // is tested on the first line only, while an ALLOWED_SYMBOLS_TAG failure on either
                // line gives ADDRESS_INVALID_DIGITS, e.g. a passing first line with a failing
                // second line.
                if (!dependentViewModel.editor.address.allPassing() || !dependentViewModel.editor.addressLine2.allPassing()) {
                    if (!dependentViewModel.editor.address.isTagAbsent("NOT_BLANK").get()) {
                        errorList.add(DependentValidationError.ADDRESS_EMPTY);
                    } else if (!dependentViewModel.editor.address.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()
                      || !dependentViewModel.editor.addressLine2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                        errorList.add(DependentValidationError.ADDRESS_INVALID_DIGITS);
                    }
                }

                FieldValidationState<String> cityField = dependentViewModel.editor.city;

                cityField.markTouched();

                if (!cityField.allPassing()) {
                    if (!cityField.isTagAbsent("NOT_BLANK").get()) {
                        errorList.add(DependentValidationError.CITY_EMPTY);
                    } else if (!cityField.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                        errorList.add(DependentValidationError.CITY_INVALID_DIGITS);
                    }
                }

                // state is a plain String filled by the state picker, so only emptiness is tested;
                // a null value would throw NullPointerException here.
                if (dependentViewModel.editor.state.length() == 0) {
                    errorList.add(DependentValidationError.STATE_EMPTY);
                }

                FieldValidationState<String> zipField = dependentViewModel.editor.zip;

                zipField.markTouched();

                // The zip format error is keyed by the "ZIP" tag.
                if (!zipField.allPassing()) {
                    if (!zipField.isTagAbsent("NOT_BLANK").get()) {
                        errorList.add(DependentValidationError.ZIP_EMPTY);
                    } else if (!zipField.isTagAbsent("ZIP").get()) {
                        errorList.add(DependentValidationError.ZIP_INVALID);
                    }
                }

                // When requiredFieldsChecked is false, no shipping field is touched or checked;
                // when true, the shipping fields go through the same checks as the residential
                // ones.
                if (dependentViewModel.editor.requiredFieldsChecked) {
                    dependentViewModel.editor.shippingAddress.markTouched();
                    dependentViewModel.editor.shippingAddressLine2.markTouched();

                    if (!dependentViewModel.editor.shippingAddress.allPassing() ||
                      !dependentViewModel.editor.shippingAddressLine2.allPassing()) {

                        if (!dependentViewModel.editor.shippingAddress.isTagAbsent("NOT_BLANK").get()) {
                            errorList.add(DependentValidationError.SHIPPING_ADDRESS_EMPTY);
                        } else if (!dependentViewModel.editor.shippingAddress.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()
                          || !dependentViewModel.editor.shippingAddressLine2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                            errorList.add(DependentValidationError.SHIPPING_ADDRESS_INVALID_DIGITS);
                        }
                    }

                    FieldValidationState<String> field = dependentViewModel.editor.shippingCity;

                    field.markTouched();

                    if (!field.allPassing()) {
                        if (!field.isTagAbsent("NOT_BLANK").get()) {
                            errorList.add(DependentValidationError.SHIPPING_CITY_EMPTY);
                        } else if (!field.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                            errorList.add(DependentValidationError.SHIPPING_CITY_INVALID_DIGITS);
                        }
                    }

                    if (dependentViewModel.editor.shippingState.length() == 0) {
                        errorList.add(DependentValidationError.SHIPPING_STATE_EMPTY);
                    }

                    // The same local is reused for shippingZip after shippingCity.
                    field = dependentViewModel.editor.shippingZip;

                    field.markTouched();

                    if (!field.allPassing()) {
                        if (!field.isTagAbsent("NOT_BLANK").get()) {
                            errorList.add(DependentValidationError.SHIPPING_ZIP_EMPTY);
                        } else if (!field.isTagAbsent("ZIP").get()) {
                            errorList.add(DependentValidationError.SHIPPING_ZIP_INVALID);
                        }
                    }
                }

                // Clearing first means errors from an earlier submit do not remain after a passing
                // one.
                dependentViewModel.errorStates.clear();

                // A value is published on every submit; when nothing failed it wraps EmptyList and
                // errorStates stays empty.
                if (errorList.isEmpty()) {
                    dependentViewModel.validationErrors.source.setValue(
                      new ConsumableValue(
                        EmptyList.INSTANCE
                      )
                    );
                } else {
                    dependentViewModel.errorStates.addAll(errorList);
                    dependentViewModel.validationErrors.source.setValue(new ConsumableValue(errorList));
                }

                break;
            }
            case 0: {
                // Options follow the enum's declaration order, with the relationship code as text
                // for the key and a string resource chosen by DependentStatusesKt as the label.
                EmployeeRelationEnum[] relations = EmployeeRelationEnum.values();
                List<OptionItem> relationshipOptions = new ArrayList<>(relations.length);

                for (final EmployeeRelationEnum relation : relations) {
                    relationshipOptions.add(new OptionItem(
                        String.valueOf(relation.getRelationshipCode()),
                        fragment.getString(DependentStatusesKt.stringValue(relation))
                    )
                    );
                }

                OptionItem relationshipOption = null;
                for (OptionItem v2 : relationshipOptions) {
                    // With no relationship chosen, String.valueOf receives null and yields the
                    // text "null", which is what each key is then compared against.
                    final EmployeeRelationEnum relationship = fragment.getDependentViewModel().editor.relationship;

                    if (Intrinsics.areEqual(
                        v2.key,
                        String.valueOf(relationship == null ? null : relationship.getRelationshipCode())
                    )) {
                        relationshipOption = v2;
                        break;
                    }
                }

                // The chosen relationship goes to DependentFieldObserver built with 4.
                CommonUtilsKt.showChoiceDialog(
                  fragment,
                  R.string.add_dependents_relationship,
                  relationshipOptions,
                  relationshipOption
                ).getResultLiveData().observe(fragment.getViewLifecycleOwner(), new DependentFieldObserver(fragment, 4));
                break;
            }
            case 1: {
                GenderEnum[] genders = GenderEnum.values();
                List<OptionItem> gendersOptions = new ArrayList<>(genders.length);

                for (final GenderEnum gender : genders) {
                    gendersOptions.add(new OptionItem(
                        String.valueOf(gender.getGenderCode()),
                        fragment.getString(DependentStatusesKt.stringValue(gender))
                    )
                    );
                }

                OptionItem genderOption = null;
                for (OptionItem v2 : gendersOptions) {
                    // editor.gender is used without a null check, so it must be set before this
                    // picker opens, or getGenderCode throws NullPointerException; the result goes
                    // to DependentFieldObserver built with 3.
                    final GenderEnum gender = fragment.getDependentViewModel().editor.gender;

                    if (Intrinsics.areEqual(
                        v2.key,
                        String.valueOf(gender.getGenderCode())
                    )) {
                        genderOption = v2;
                        break;
                    }
                }

                CommonUtilsKt.showChoiceDialog(
                  fragment,
                  R.string.add_dependents_gender,
                  gendersOptions,
                  genderOption
                ).getResultLiveData().observe(fragment.getViewLifecycleOwner(), new DependentFieldObserver(fragment, 3));
                break;
            }
            case 2: {
                // The keys are the strings "true" and "false", so they match String.valueOf of the
                // boolean fullTimeStudent when preselecting.
                List<OptionItem> optionItemList = ArraysKt.asList(new OptionItem[]{
                  new OptionItem(
                    String.valueOf(true),
                    fragment.getString(R.string.yes)
                  ),
                  new OptionItem(
                    String.valueOf(false),
                    fragment.getString(R.string.no)
                  )
                });

                // Yes is listed first; the match compares each key with
                // String.valueOf(fullTimeStudent), and the result goes to DependentFieldObserver
                // built with 2.
                OptionItem item = null;
                for (OptionItem item2 : optionItemList) {
                    if (Intrinsics.areEqual(
                        item2.key,
                        String.valueOf(fragment.getDependentViewModel().editor.fullTimeStudent)
                    )) {
                        item = item2;
                        break;
                    }
                }

                CommonUtilsKt.showChoiceDialog(
                  fragment,
                  R.string.add_dependents_full_time_student,
                  optionItemList,
                  item
                ).getResultLiveData().observe(fragment.getViewLifecycleOwner(), new DependentFieldObserver(fragment, 2));

                break;
            }
        }
    }
}
