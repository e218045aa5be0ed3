/*
 * Creates an InsuranceSearchViewModel from the insurance and participant services in the Koin
 * scope and the Android application registered with Koin. The definition parameters are ignored.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.InsuranceService;
import com.zenrador.fismobile.api.ParticipantService;
import insurance.InsuranceSearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class InsuranceViewModelProvider extends Lambda implements Function2 {
    public static final InsuranceViewModelProvider instance = new InsuranceViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // Both service lookups run before androidApplication(scope), so a missing service
        // definition fails first. The application lookup fails if Koin was started without an
        // Android context.
        return new InsuranceSearchViewModel((InsuranceService) scope.get(Reflection.getOrCreateKotlinClass(InsuranceService.class), null, null), (ParticipantService) scope.get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
    }

    public InsuranceViewModelProvider() {
        super(2);
    }
}
