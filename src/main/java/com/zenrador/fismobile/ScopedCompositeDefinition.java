package com.zenrador.fismobile;

import analytics.events.NavController2;
import app.service.DeviceParametersProvider;
import app.service.LocationFinder;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Scoped definition of {@link NavController2}.
 */
public final class ScopedCompositeDefinition extends Lambda implements Function2 {

    public static final ScopedCompositeDefinition INSTANCE = new ScopedCompositeDefinition();

    public ScopedCompositeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        qf.a_2 scoped = (qf.a_2) scope;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(scoped, "$this$scoped");

        Intrinsics.e(params, "it");

        // DeviceParametersProvider comes before LocationFinder, matching NavController2's
        // constructor. Each call builds a new NavController2 from the two lookups.
        return new NavController2(scoped.c(Reflection.a(DeviceParametersProvider.class), null, null), scoped.c(Reflection.a(LocationFinder.class), null, null));
    }
}
