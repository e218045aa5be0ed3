/*
 * Builds a NavController2 for any scope that registers this lambda, as ScopeModuleDefinition does.
 * After null-checking its arguments, it takes DeviceParametersProvider and LocationFinder from
 * that same scope.
 */
package com.zenrador.fismobile;

import analytics.events.NavController2;
import app.service.DeviceParametersProvider;
import app.service.LocationFinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Scoped definition of {@link NavController2}.
 */
public final class ScopedCompositeDefinition extends Lambda implements Function2 {

    /**
     * Holds no state, so ScopeModuleDefinition can pass this one instance.
     */
    public static final ScopedCompositeDefinition INSTANCE = new ScopedCompositeDefinition();

    public ScopedCompositeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) scope;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");

        Intrinsics.checkNotNullParameter(params, "it");

        // Both lookups use the class alone, so each type needs an unqualified definition reachable
        // from this scope. The first failure stops construction.
        return new NavController2(scoped.get(Reflection.getOrCreateKotlinClass(DeviceParametersProvider.class), null, null), scoped.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null));
    }
}
