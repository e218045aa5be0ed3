package com.zenrador.fismobile;

import app.quanotix.detail.ContextHolder;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;

/**
 * Scoped definition of {@link ContextHolder}, built from a value resolved from the scope.
 */
public final class ScopedSessionDefinition extends Lambda implements Function2 {

    public static final ScopedSessionDefinition INSTANCE = new ScopedSessionDefinition();

    public ScopedSessionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        // Both casts throw ClassCastException for arguments of any other type.
        qf.a_2 scoped = (qf.a_2) scope;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(scoped, "$this$scoped");

        Intrinsics.e(params, "it");

        // Builds ContextHolder exactly as ScopedFactoryDefinition does.
        return new ContextHolder(eb.l_2.e(scoped));
    }
}
