/*
 * Builds a NavController2 from the DeviceParametersProvider and LocationFinder in the Koin scope.
 * ScopedRepositoryModule registers it as the scoped definition for that type, so each scope
 * instance gets one.
 */
package com.zenrador.fismobile;

import analytics.events.NavController2;
import app.service.LocationFinder;
import app.service.DeviceParametersProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedRepositoryProvider extends Lambda implements Function2 {
    public static final ScopedRepositoryProvider instance = new ScopedRepositoryProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // Both lookups pass no qualifier or parameters, and the definition parameters in o2 are
        // ignored.
        return new NavController2((DeviceParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceParametersProvider.class), null, null), (LocationFinder) scope.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null));
    }

    public ScopedRepositoryProvider() {
        super(2);
    }
}
