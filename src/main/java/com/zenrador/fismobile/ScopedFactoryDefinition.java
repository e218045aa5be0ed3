package com.zenrador.fismobile;

import app.quanotix.detail.ContextHolder;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;

/**
 * Scoped definition of {@link ContextHolder}, built from a value resolved from the scope.
 */
public final class ScopedFactoryDefinition extends Lambda implements Function2 {

    public static final ScopedFactoryDefinition INSTANCE = new ScopedFactoryDefinition();

    public ScopedFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        // Both casts throw ClassCastException if invoke gets anything other than the scope and
        // parameter types.
        qf.a_2 scoped = (qf.a_2) scope;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(scoped, "$this$scoped");

        Intrinsics.e(params, "it");

        // Builds ContextHolder exactly as ScopedSessionDefinition does.
        return new ContextHolder(eb.l_2.e(scoped));
    }
}
