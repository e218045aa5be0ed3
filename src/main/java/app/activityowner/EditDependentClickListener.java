/*
 * Click handler for the edit-dependent screen whose kind selects one of three actions. Kinds 0 and
 * 1 turn the states string array into code and name pairs, preselect the pair that matches the
 * form's home or shipping state, and open a choice dialog whose selection an EditDependentObserver
 * receives. Any other kind validates the form field by field and collects error codes in order. It
 * then either submits the form through the view model's submit command or publishes the errors,
 * and it logs a dependent-edited event in both cases.
 */
package app.activityowner;

import android.view.View;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import app.ui.support.CommonUtilsKt;

import app.ui.ConsumableValue;
import app.ui.FieldValidationState;
import app.ui.ViewExtensionsKt;

import m7.AppUtils;

import app.profile.viewmodel.DependentEditViewModel;
import app.profile.viewmodel.DependentValidationError;
import app.profile.viewmodel.EditDependentUpdate;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final /* synthetic */ class EditDependentClickListener implements View.OnClickListener {
    /**
     * 0 opens the home state picker, 1 opens the shipping state picker, and any other value runs
     * validation and submit.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ EditDependentFragment fragment;

    public /* synthetic */ EditDependentClickListener(EditDependentFragment editDependentFragment, int i) {
        this.kind = i;
        this.fragment = editDependentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used as the observer kind in case 1 and as the constant 1 in the shipping state check.
        int i = 1;
        // Stays null when no state entry matches the form, so the dialog then opens with nothing
        // preselected.
        Object obj = null;
        switch (this.kind) {
            case 0:
                EditDependentFragment editDependentFragment = this.fragment;
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                String[] stringArray = editDependentFragment.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.states)");
                // each entry is "code|name"
                ArrayList arrayList = new ArrayList(stringArray.length);
                int length = stringArray.length;
                for (int i3 = 0; i3 < length; i3++) {
                    String str = stringArray[i3];
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    // A limit of 0 means no limit on splits; an entry with no bar gives one part,
                    // and get(1) then throws IndexOutOfBoundsException.
                    List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
                    arrayList.add(new Pair((String) parts.get(0), (String) parts.get(1)));
                }
                // Entries with an empty code are dropped: for example, the entries AB|Alpha and
                // |None leave only the pair (AB, Alpha).
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    if (((CharSequence) ((Pair) obj2).getFirst()).length() > 0) {
                        arrayList2.add(obj2);
                    }
                }
                Iterator it = arrayList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // Intrinsics.areEqual treats two nulls as equal and never throws, so the first
                    // pair whose code equals the form's state becomes the preselection.
                    if (Intrinsics.areEqual(((Pair) next).getFirst(), editDependentFragment.getViewModel().form.state)) {
                        obj = next;
                        break;
                    }
                }
                // The selection is observed on the view lifecycle owner, so observation ends with
                // the fragment's view; case 0 passes observer kind 2 and case 1 passes kind 1.
                CommonUtilsKt.showChoiceDialog(editDependentFragment, Integer.valueOf(R.string.profile_state), arrayList2, (Pair) obj).getSelection().observe(editDependentFragment.getViewLifecycleOwner(), new EditDependentObserver(editDependentFragment, 2));
                return;
            case 1:
                EditDependentFragment editDependentFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(editDependentFragment2, "this$0");
                // Builds and filters the pairs the same way as case 0, but matches them against
                // shippingState instead of state.
                String[] stringArray2 = editDependentFragment2.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "resources.getStringArray(R.array.states)");
                ArrayList arrayList3 = new ArrayList(stringArray2.length);
                int length2 = stringArray2.length;
                for (int i5 = 0; i5 < length2; i5++) {
                    String str2 = stringArray2[i5];
                    Intrinsics.checkNotNullExpressionValue(str2, "it");
                    List parts2 = StringsKt.split(str2, new String[]{"|"}, false, 0);
                    arrayList3.add(new Pair((String) parts2.get(0), (String) parts2.get(1)));
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : arrayList3) {
                    if (((CharSequence) ((Pair) obj3).getFirst()).length() > 0) {
                        arrayList4.add(obj3);
                    }
                }
                Iterator it2 = arrayList4.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((Pair) next2).getFirst(), editDependentFragment2.getViewModel().form.shippingState)) {
                        obj = next2;
                        break;
                    }
                }
                // i is still 1 here, so the shipping picker uses observer kind 1.
                CommonUtilsKt.showChoiceDialog(editDependentFragment2, Integer.valueOf(R.string.profile_state), arrayList4, (Pair) obj).getSelection().observe(editDependentFragment2.getViewLifecycleOwner(), new EditDependentObserver(editDependentFragment2, i));
                return;
            default:
                EditDependentFragment editDependentFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(editDependentFragment3, "this$0");
                DependentEditViewModel viewModel = editDependentFragment3.getViewModel();
                // Throws NullPointerException if the fragment returns no view model.
                Objects.requireNonNull(viewModel);
                // Each field is marked touched before it is checked, and errors are added in the
                // order phone, address, city, state, zip, then the shipping fields.
                ArrayList arrayList5 = new ArrayList();
                FieldValidationState<String> fieldValidationState = viewModel.form.phone;
                fieldValidationState.markTouched();
                String resolveTag = fieldValidationState.resolveTag();
                // the phone is optional, so only a filled-in number is validated
                if (resolveTag != null && !StringsKt.isBlank(resolveTag) && !fieldValidationState.allPassing()) {
                    arrayList5.add(DependentValidationError.INVALID_PHONE);
                }
                viewModel.form.addressLine1.markTouched();
                viewModel.form.addressLine2.markTouched();
                if (!viewModel.form.addressLine1.allPassing() || !viewModel.form.addressLine2.allPassing()) {
                    if (!viewModel.form.addressLine1.isTagAbsent("NOT_BLANK").get()) {
                        arrayList5.add(DependentValidationError.ADDRESS_EMPTY);
                    } else if (!viewModel.form.addressLine1.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() || !viewModel.form.addressLine2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                        arrayList5.add(DependentValidationError.ADDRESS_INVALID_DIGITS);
                    }
                }
                FieldValidationState<String> fieldValidationState2 = viewModel.form.city;
                fieldValidationState2.markTouched();
                // Same pattern for a single field: a NOT_BLANK failure reports CITY_EMPTY,
                // otherwise an ALLOWED_SYMBOLS_TAG failure reports CITY_INVALID_DIGITS.
                if (!fieldValidationState2.allPassing()) {
                    if (!fieldValidationState2.isTagAbsent("NOT_BLANK").get()) {
                        arrayList5.add(DependentValidationError.CITY_EMPTY);
                    } else if (!fieldValidationState2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                        arrayList5.add(DependentValidationError.CITY_INVALID_DIGITS);
                    }
                }
                // State is a plain string, so only emptiness is checked here, with no touched
                // marking or tags.
                if (viewModel.form.state.length() == 0) {
                    arrayList5.add(DependentValidationError.STATE_EMPTY);
                }
                FieldValidationState<String> fieldValidationState3 = viewModel.form.zip;
                fieldValidationState3.markTouched();
                // An empty zip reports ZIP_EMPTY; otherwise a failing ZIP tag reports ZIP_INVALID.
                if (!fieldValidationState3.allPassing()) {
                    if (!fieldValidationState3.isTagAbsent("NOT_BLANK").get()) {
                        arrayList5.add(DependentValidationError.ZIP_EMPTY);
                    } else if (!fieldValidationState3.isTagAbsent("ZIP").get()) {
                        arrayList5.add(DependentValidationError.ZIP_INVALID);
                    }
                }
                DependentEditViewModel.DependentForm form = viewModel.form;
                // The shipping fields are checked only when shippingDifferent is set; otherwise
                // their contents never block a submit.
                if (form.shippingDifferent) {
                    form.shippingAddressLine1.markTouched();
                    viewModel.form.shippingAddressLine2.markTouched();
                    // Same rules as the home address, reporting the SHIPPING_ variants.
                    if (!viewModel.form.shippingAddressLine1.allPassing() || !viewModel.form.shippingAddressLine2.allPassing()) {
                        if (!viewModel.form.shippingAddressLine1.isTagAbsent("NOT_BLANK").get()) {
                            arrayList5.add(DependentValidationError.SHIPPING_ADDRESS_EMPTY);
                        } else if (!viewModel.form.shippingAddressLine1.isTagAbsent("ALLOWED_SYMBOLS_TAG").get() || !viewModel.form.shippingAddressLine2.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                            arrayList5.add(DependentValidationError.SHIPPING_ADDRESS_INVALID_DIGITS);
                        }
                    }
                    FieldValidationState<String> fieldValidationState4 = viewModel.form.shippingCity;
                    fieldValidationState4.markTouched();
                    if (!fieldValidationState4.allPassing()) {
                        if (!fieldValidationState4.isTagAbsent("NOT_BLANK").get()) {
                            arrayList5.add(DependentValidationError.SHIPPING_CITY_EMPTY);
                        } else if (!fieldValidationState4.isTagAbsent("ALLOWED_SYMBOLS_TAG").get()) {
                            arrayList5.add(DependentValidationError.SHIPPING_CITY_INVALID_DIGITS);
                        }
                    }
                    // Since i is 1, this reads as shippingState.length() == 0.
                    if ((viewModel.form.shippingState.length() != 0 ? 0 : i) != 0) {
                        arrayList5.add(DependentValidationError.SHIPPING_STATE_EMPTY);
                    }
                    FieldValidationState<String> fieldValidationState5 = viewModel.form.shippingZip;
                    fieldValidationState5.markTouched();
                    if (!fieldValidationState5.allPassing()) {
                        if (!fieldValidationState5.isTagAbsent("NOT_BLANK").get()) {
                            arrayList5.add(DependentValidationError.SHIPPING_ZIP_EMPTY);
                        } else if (!fieldValidationState5.isTagAbsent("ZIP").get()) {
                            arrayList5.add(DependentValidationError.SHIPPING_ZIP_INVALID);
                        }
                    }
                }
                // The error list is cleared on every attempt, so a validation that passes also
                // removes errors left from an earlier attempt.
                viewModel.errorList.clear();
                if (arrayList5.isEmpty()) {
                    DependentEditViewModel.DependentForm dependentForm = viewModel.form;
                    // With no errors, the form is submitted through submitCommand in the view
                    // model scope.
                    viewModel.submitCommand.execute(AppUtils.getViewModelScope(viewModel), new EditDependentUpdate(viewModel, dependentForm));
                } else {
                    // The errors are posted once through a ConsumableValue and are also kept in
                    // errorList.
                    viewModel.fieldErrors.source.setValue(new ConsumableValue(arrayList5));
                    viewModel.errorList.addAll(arrayList5);
                }
                // Logged on every tap, whether validation passed or failed.
                NavController2 analyticsTracker = ViewExtensionsKt.requireBaseActivityFragment(editDependentFragment3).getAnalyticsTracker();
                NavController2.logEvent$default(analyticsTracker, AnalyticsEvents.DEPENDENT_EDITED, null, 2);
                return;
        }
    }
}
