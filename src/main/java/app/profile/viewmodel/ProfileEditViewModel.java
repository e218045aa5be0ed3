/*
 * Holds the profile edit form and fills it from a ProfileUser. The access checker is consulted in
 * two places: the constructor fixes whether the reimbursement row is visible, and each bindProfile
 * call refreshes demoInfoUpdateAllowed. bindProfile accepts a null user, which leaves every text
 * field empty, the method UNSPECIFIED and shippingDifferent false. Field errors and the save
 * result are exposed through fieldErrors, errorList and profileResult for the screen to observe.
 */
package app.profile.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import app.quanotix.detail.ParametersViewModel;
import app.quanotix.detail.ServiceViewModel;
import app.service.AccessRightChecker;
import app.service.EmployeeService;
import app.ui.ConsumableLiveData;
import m7.AppUtils;

import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.ReimbursementMethod;
import com.zenrador.fismobile.model.profile.ProfileUser;

import java.util.Collection;
import java.util.Locale;

/**
 * A view model for editing the profile.
 */
public final class ProfileEditViewModel extends ServiceViewModel {
    @NonNull
    public final ProfileEditForm form = new ProfileEditForm();

    @NonNull
    public final ConsumableLiveData<Collection<ProfileFieldError>> fieldErrors = new ConsumableLiveData<>();

    @NonNull
    public final ParametersViewModel<ProfileUser> profileResult = createMutableLiveData();

    @NonNull
    public final AccessRightChecker participant;

    /**
     * Stays true until bindProfile reads the UpdateDemoInfo right.
     */
    public boolean demoInfoUpdateAllowed = true;

    /** Whether the reimbursement method row shows: only to a participant who may see direct deposit info. */
    public final boolean reimbursementVisible;

    @NonNull
    public final ObservableArrayList<ProfileFieldError> errorList = new ObservableArrayList<>();

    public final void bindProfile(@Nullable ProfileUser value, @NonNull String[] states) {
        ProfileEditForm f = form;
        // Read again on every bind, so a change in rights takes effect the next time a profile is
        // bound.
        demoInfoUpdateAllowed = participant.hasAccessRight(AccessRight.UpdateDemoInfo);

        ReimbursementMethod method = value == null ? null : value.getReimbursementMethod();
        // A missing user or a missing method both fall back to UNSPECIFIED.
        f.setReimbursementMethod(method == null ? ReimbursementMethod.UNSPECIFIED : method);
        f.shippingDifferent = value != null && value.isShippingAddressDifferent();
        // The field is written directly, so the change is announced here. Unlike the dependent
        // screen, the flag comes straight from the profile instead of being computed by comparing
        // fields.
        f.notifyPropertyChanged(42); // shippingDifferent

        String email = value == null ? null : value.getEmail();
        f.email.value.set(email == null ? "" : email);


        String phone = value == null ? null : value.getPhone();
        f.phone.value.set(phone == null ? "" : phone);

        String addressLine1 = value == null ? null : value.getAddressLine1();
        f.addressLine1.value.set(addressLine1 == null ? "" : addressLine1);
        String addressLine2 = value == null ? null : value.getAddressLine2();
        f.addressLine2.value.set(addressLine2 == null ? "" : addressLine2);
        String city = value == null ? null : value.getCity();
        f.city.value.set(city == null ? "" : city);
        String state = value == null ? null : value.getState();
        // Locale.ROOT keeps upper-casing independent of the device language, where a Turkish
        // locale would change 'i'. A stored "ca" then matches "CA" in states, and a null state is
        // searched as an empty string.
        String upperState = state == null ? null : state.toUpperCase(Locale.ROOT);
        f.stateIndex = AppUtils.indexOfOption(states, upperState == null ? "" : upperState);
        f.notifyPropertyChanged(46); // stateIndex
        String zip = value == null ? null : value.getZip();
        f.zip.value.set(zip == null ? "" : zip);

        String shippingAddressLine1 = value == null ? null : value.getShippingAddressLine1();
        f.shippingAddressLine1.value.set(shippingAddressLine1 == null ? "" : shippingAddressLine1);
        String shippingAddressLine2 = value == null ? null : value.getShippingAddressLine2();
        f.shippingAddressLine2.value.set(shippingAddressLine2 == null ? "" : shippingAddressLine2);
        String shippingCity = value == null ? null : value.getShippingAddressCity();
        f.shippingCity.value.set(shippingCity == null ? "" : shippingCity);
        String shippingState = value == null ? null : value.getShippingAddressState();
        String upperShippingState = shippingState == null ? null : shippingState.toUpperCase(Locale.ROOT);
        // Searches the same states array as the main state, after the same upper-casing.
        f.shippingStateIndex = AppUtils.indexOfOption(states, upperShippingState == null ? "" : upperShippingState);
        f.notifyPropertyChanged(44); // shippingStateIndex
        String shippingZip = value == null ? null : value.getShippingAddressZip();
        f.shippingZip.value.set(shippingZip == null ? "" : shippingZip);
    }

    @NonNull
    public final EmployeeService employeeService;

    public ProfileEditViewModel(@NonNull Application app,
                                @NonNull EmployeeService employeeService,
                                @NonNull AccessRightChecker participant) {
        super(app);

        this.employeeService = employeeService;
        this.participant = participant;
        this.reimbursementVisible = participant.hasAccessRight(AccessRight.ViewDirectDepositInfo);
    }
}
