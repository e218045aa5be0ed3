/*
 * Builds a MobilePhoneViewModel from the employee service and the notification gateway, both
 * resolved by type from the Koin scope. Nothing from the definition parameters is used.
 */
package com.zenrador.fismobile;

import app.viewmodel.opportunity.MobilePhoneViewModel;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class NotificationViewModelProvider extends Lambda implements Function2 {
    public static final NotificationViewModelProvider instance = new NotificationViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // The employee service is fetched before the notification gateway, in the constructor's
        // argument order. If either type has no definition, Koin throws and no view model is
        // created.
        return new MobilePhoneViewModel((EmployeeService) scope.get(Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null), (ApiNotificationServiceGateway) scope.get(Reflection.getOrCreateKotlinClass(ApiNotificationServiceGateway.class), null, null));
    }

    public NotificationViewModelProvider() {
        super(2);
    }
}
