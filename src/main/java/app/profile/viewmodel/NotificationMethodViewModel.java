/*
 * Runs the phone and notification-method updates for the message settings screens on the view
 * model's coroutine scope. containers is a runner for the combined phones-and-methods container,
 * while sendResult and updateResult are parameter runners. deletePhone sends an
 * UpdateMobileNumberAction carrying an empty number through sendResult. updateNotificationMethod
 * sends an UpdateNotificationMethodAction through updateResult. The method being edited lives in
 * notificationMethod, which must be set before updateNotificationMethod is called, or that call
 * does nothing.
 */
package app.profile.viewmodel;

import com.zenrador.fismobile.model.notification.DeliveryMethodType;
import kotlinx.coroutines.CoroutineScope;
import m7.AppUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrador.fismobile.model.notification.MobilePhone;
import com.zenrador.fismobile.model.notification.NotificationMethod;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;
import app.quanotix.detail.ParametersViewModel;
import app.service.EmployeeService;
import app.service.NotificationService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A view model for mobile phones and notification methods.
 */
public final class NotificationMethodViewModel extends BaseViewModel {
    /**
     * Holds the mobile phones and the notification methods.
     */
    public final static class NotificationMethodContainer {
        @NonNull
        public final List<MobilePhone> phones;

        @NonNull
        public final List<NotificationMethod> methods;

        public NotificationMethodContainer(@NonNull List<MobilePhone> phones,
                                           @NonNull List<NotificationMethod> methods) {
            this.phones = phones;
            this.methods = methods;
        }

        /**
         * Value equality over both lists, checked phones first, then methods; areEqual is
         * null-safe.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NotificationMethodContainer)) return false;
            NotificationMethodContainer that = (NotificationMethodContainer)other;
            if (!Intrinsics.areEqual(this.phones, that.phones)) return false;
            if (!Intrinsics.areEqual(this.methods, that.methods)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: the phones hash times 31, plus the methods hash.
            int code = phones.hashCode() * 31;
            code += methods.hashCode();
            return code;
        }

        @Override
        public String toString() {
            List<MobilePhone> p = phones;
            List<NotificationMethod> nm = methods;
            return "NotificationMethodContainer(phones=" + p + ", methods=" + nm + ")";
        }
    }

    @NonNull
    public final CoroutineRunner<NotificationMethodContainer> containers;

    @NonNull
    public final NotificationService notificationService;

    @NonNull
    public final EmployeeService employeeService;

    @NonNull
    public final ParametersViewModel<Unit> sendResult;

    @NonNull
    public final ParametersViewModel<Unit> updateResult;

    @Nullable
    public NotificationMethod notificationMethod;

    public NotificationMethodViewModel(@NonNull NotificationService notificationService,
                                       @NonNull EmployeeService employeeService) {
        super();

        this.notificationService = notificationService;
        this.employeeService = employeeService;
        this.containers = createLiveData();
        this.sendResult = createMutableLiveData();
        this.updateResult = createMutableLiveData();
    }

    // The requests and actions under the names the message settings screens use.
    public final CoroutineRunner<NotificationMethodContainer> getNotificationA() {
        return containers;
    }

    /**
     * The same runner deletePhone executes on, so a screen observing it sees the deletion's
     * result.
     */
    public final ParametersViewModel<Unit> getDeleteA() {
        return sendResult;
    }

    /**
     * Looked up on each call; both actions pass this scope to their runner.
     */
    public final CoroutineScope getScope() {
        return AppUtils.getViewModelScope(this);
    }

    /** Removes the user's mobile number. */
    public final void deletePhone(@NonNull MobilePhone phone) {
        sendResult.execute(getScope(), new UpdateMobileNumberAction(this, ""));
    }

    /** Makes the type the delivery of the alerts of notificationMethod. */
    public final void updateNotificationMethod(@NonNull DeliveryMethodType type) {
        // Read once into a local so the null check and the action see the same value even if the
        // field changes in between.
        NotificationMethod method = notificationMethod;
        if (method != null) {
            updateResult.execute(getScope(), new UpdateNotificationMethodAction(this, method, type));
        }
    }
}
