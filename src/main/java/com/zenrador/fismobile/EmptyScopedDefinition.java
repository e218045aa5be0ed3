package com.zenrador.fismobile;

import app.quanotix.detail.CommandQueue;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;

/**
 * Scoped definition of {@link CommandQueue}.
 */
public final class EmptyScopedDefinition extends Lambda implements Function2 {

    public static final EmptyScopedDefinition INSTANCE = new EmptyScopedDefinition();

    public EmptyScopedDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        qf.a_2 scoped = (qf.a_2) scope;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(scoped, "$this$scoped");

        Intrinsics.e(params, "it");

        // Takes no dependencies. Each call returns a new CommandQueue, and this class keeps no
        // reference to it.
        return new CommandQueue();
    }
}
