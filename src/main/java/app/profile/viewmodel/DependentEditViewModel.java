/*
 * Backs the screen that edits a dependent's phone and addresses. The constructor copies a
 * DependentDetails into the nested DependentForm, putting an empty string wherever a value is
 * null, and works out whether the shipping address counts as different from the main one. Only
 * after the form is filled does it attach a property listener. That listener removes STATE_EMPTY
 * or SHIPPING_STATE_EMPTY from errorList once the matching state text is no longer empty. The
 * service, the two runners made by createLiveData and the submit callback are stored for the
 * screen to use.
 */
package app.profile.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import app.quanotix.detail.CoroutineRunner;
import app.quanotix.detail.ServiceViewModel;
import app.service.DependentService;
import app.ui.ConsumableLiveData;
import app.ui.FieldValidationState;
import app.ui.ValidationRules;

import com.zenrador.fismobile.model.profile.Dependent;
import com.zenrador.fismobile.model.profile.DependentDetails;
import com.zenrador.fismobile.model.profile.ProfileUser;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class DependentEditViewModel extends ServiceViewModel {

    /**
     * Observable holder for the editable fields. The text fields are FieldValidationState objects
     * built from ValidationRules. The two state names are plain strings changed through setters,
     * so bindings and the view model's listener are told of each change.
     */
    public static final class DependentForm extends BaseObservable {
        @NonNull
        public final FieldValidationState<String> phone;

        @NonNull
        public final FieldValidationState<String> addressLine1;

        @NonNull
        public final FieldValidationState<String> addressLine2;

        @NonNull
        public final FieldValidationState<String> city;

        /**
         * Starts empty. Write it through setState: a direct assignment sends no change notice, so
         * the listener that clears STATE_EMPTY would not run.
         */
        @NonNull
        public String state = "";

        public final void setState(@NonNull String state) {
            this.state = state;
            notifyPropertyChanged(45); // state
        }

        @NonNull
        public final FieldValidationState<String> zip;

        /**
         * Has no setter, so whoever writes it must call notifyPropertyChanged with the
         * shippingDifferent id, as the view model's constructor does.
         */
        public boolean shippingDifferent;

        // shipping fields
        @NonNull
        public final FieldValidationState<String> shippingAddressLine1;

        @NonNull
        public final FieldValidationState<String> shippingAddressLine2;

        @NonNull
        public final FieldValidationState<String> shippingCity;

        /**
         * Like state, change it only through its setter so the SHIPPING_STATE_EMPTY filter hears
         * about it.
         */
        @NonNull
        public String shippingState = "";

        public final void setShippingState(@NonNull String value) {
            shippingState = value;
            notifyPropertyChanged(43); // shippingState
        }

        @NonNull
        public final FieldValidationState<String> shippingZip;

        public DependentForm() {
            List phoneRules = new ArrayList<>();
            phoneRules.add(ValidationRules.phoneRule());
            phone = new FieldValidationState<>(phoneRules, null, null);
            addressLine1 = ValidationRules.nameField();
            addressLine2 = ValidationRules.allowedSymbolsField();
            city = ValidationRules.nameField();
            List zipRules = new ArrayList<>();
            zipRules.add(ValidationRules.notBlankRule());
            zipRules.add(ValidationRules.zipRule());
            zip = new FieldValidationState<>(zipRules, null, null);
            shippingAddressLine1 = ValidationRules.nameField();
            shippingAddressLine2 = ValidationRules.allowedSymbolsField();
            shippingCity = ValidationRules.nameField();
            List shippingZipRules = new ArrayList<>();
            shippingZipRules.add(ValidationRules.notBlankRule());
            shippingZipRules.add(ValidationRules.zipRule());
            shippingZip = new FieldValidationState<>(shippingZipRules, null, null);
        }
    }

    @NonNull
    public final ConsumableLiveData<List<DependentValidationError>> fieldErrors;

    @NonNull
    public final DependentForm form;

    @NonNull
    public final DependentService dependentService;

    @NonNull
    public DependentDetails dependent;

    @NonNull
    public final CoroutineRunner<Object> submitCommand;

    @NonNull
    public final CoroutineRunner<Pair<ProfileUser, List<Dependent>>> dependentsResult;

    @NonNull
    public ProfileUser profileUser;

    /**
     * Errors currently listed for the form. In this class the listener only ever removes the two
     * state errors from it and never adds to it.
     */
    @NonNull
    public final ObservableArrayList<DependentValidationError> errorList = new ObservableArrayList<>();

    /**
     * Read and replaced through getSubmitResult and setSubmitResult.
     */
    @NonNull
    public Function0<Unit> submitCallback;

    public DependentEditViewModel(
        @NonNull final Application app,
        @NonNull final DependentService dependentService,
        @NonNull final DependentDetails dependent,
        @NonNull final ProfileUser profileUser) {
        super(app);

        this.fieldErrors = new ConsumableLiveData<>();
        this.form = new DependentForm();

        this.dependentService = dependentService;
        this.dependent = dependent;
        this.profileUser = profileUser;
        this.submitCommand = createLiveData();
        this.dependentsResult = createLiveData();

        // filter the errors as the form changes.
        Observable.OnPropertyChangedCallback formListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Events from any sender other than the form are ignored.
                if (!(sender instanceof DependentForm)) {
                    return;
                }

                switch (propertyId) {
                    case 45: // state
                        // Any non-empty text counts as filled, even spaces, because the test is on
                        // length rather than blankness.
                        if (form.state.length() > 0) {
                            // ObservableArrayList.remove(Object) drops only the first match, so
                            // the loop repeats until no copy is left. For example, [STATE_EMPTY,
                            // STATE_EMPTY] takes two removals and ends empty, and each removal
                            // notifies the list's observers.
                            for (; ; ) {
                                if (!errorList.contains(DependentValidationError.STATE_EMPTY)) {
                                    break;
                                }
                                errorList.remove(DependentValidationError.STATE_EMPTY);
                            }
                        }
                        break;
                    case 43: // shippingState
                        if (form.shippingState.length() > 0) {
                            // Same repeat-until-gone removal, for the shipping state error.
                            for (; ; ) {
                                if (!errorList.contains(
                                    DependentValidationError.SHIPPING_STATE_EMPTY)) {
                                    break;
                                }
                                errorList.remove(DependentValidationError.SHIPPING_STATE_EMPTY);
                            }
                        }
                        break;
                }
            }
        };


        // DependentDetails getters may return null, and each form field gets an empty string
        // instead, so validators and bindings start from text.
        String phone = this.dependent.getPhone();
        this.form.phone.value.set(phone == null ? "" : phone);

        String shippingAddressLine1 = this.dependent.getShippingAddressLine1();
        String shippingAddressLine2 = this.dependent.getShippingAddressLine2();
        String shippingAddressCity = this.dependent.getShippingAddressCity();
        String shippingAddressZip = this.dependent.getShippingAddressZip();
        String shippingAddressState = this.dependent.getShippingAddressState();
        // no part of the shipping address is filled in
        boolean shippingEmpty = (shippingAddressLine1 == null || StringsKt.isBlank(shippingAddressLine1))
            && (shippingAddressLine2 == null || StringsKt.isBlank(shippingAddressLine2))
            && (shippingAddressCity == null || StringsKt.isBlank(shippingAddressCity))
            && (shippingAddressZip == null || StringsKt.isBlank(shippingAddressZip))
            && (shippingAddressState == null || StringsKt.isBlank(shippingAddressState));

        // False when the shipping address is empty or all five shipping values equal their main
        // counterparts; areEqual treats two nulls as equal. Example: main and shipping city both
        // "Reno" with the rest identical gives false, while shipping city "Elko" gives true.
        form.shippingDifferent =
            !(shippingEmpty ||
                (Intrinsics.areEqual(this.dependent.getAddressLine1(), this.dependent.getShippingAddressLine1())
                    && Intrinsics.areEqual(this.dependent.getAddressLine2(), this.dependent.getShippingAddressLine2())
                    && Intrinsics.areEqual(this.dependent.getCity(), this.dependent.getShippingAddressCity())
                    && Intrinsics.areEqual(this.dependent.getZip(), this.dependent.getShippingAddressZip())
                    && Intrinsics.areEqual(this.dependent.getState(), this.dependent.getShippingAddressState())));

        // The field was assigned directly, so the change has to be announced by hand for bindings
        // to refresh.
        form.notifyPropertyChanged(42); // shippingDifferent


        String addressLine1 = this.dependent.getAddressLine1();
        this.form.addressLine1.value.set(addressLine1 == null ? "" : addressLine1);
        String addressLine2 = this.dependent.getAddressLine2();
        this.form.addressLine2.value.set(addressLine2 == null ? "" : addressLine2);
        String city = this.dependent.getCity();
        this.form.city.value.set(city == null ? "" : city);
        String zip = this.dependent.getZip();
        this.form.zip.value.set(zip == null ? "" : zip);
        String state = this.dependent.getState();
        // setState fires the state notice here too, but the listener is not attached yet, so this
        // initial fill does not touch errorList.
        this.form.setState(state == null ? "" : state);

        this.form.shippingAddressLine1.value.set(shippingAddressLine1 == null ? "" : shippingAddressLine1);
        this.form.shippingAddressLine2.value.set(shippingAddressLine2 == null ? "" : shippingAddressLine2);
        this.form.shippingCity.value.set(shippingAddressCity == null ? "" : shippingAddressCity);
        this.form.shippingZip.value.set(shippingAddressZip == null ? "" : shippingAddressZip);
        this.form.setShippingState(shippingAddressState == null ? "" : shippingAddressState);


        this.form.removeOnPropertyChangedCallback(formListener);
        // Attached only after every field is filled, so the listener reacts to later edits rather
        // than to the initial load.
        this.form.addOnPropertyChangedCallback(formListener);
    }

    /** The callback run after a successful save, under the name the edit screen sets it by. */
    public final Function0<Unit> getSubmitResult() {
        return submitCallback;
    }

    /**
     * Replaces the action run after a successful save; getSubmitResult returns whatever was set
     * last.
     */
    public final void setSubmitResult(@NonNull Function0<Unit> callback) {
        submitCallback = callback;
    }
}
