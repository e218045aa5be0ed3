/*
 * Produces a ContextHolder around the Android Context held by Koin, after null-checking the scope
 * and parameters. Its body matches ScopedFactoryDefinition's, so the two yield equivalent holders
 * wherever either one is registered.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Scoped definition of {@link ContextHolder}, built from a value resolved from the scope.
 */
public final class ScopedSessionDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ScopedSessionDefinition INSTANCE = new ScopedSessionDefinition();

    public ScopedSessionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) scope;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");

        Intrinsics.checkNotNullParameter(params, "it");

        // Resolution fails here if Koin was never given an Android Context.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scoped));
    }
}
