/*
 * Produces a ContextHolder around the Android Context that Koin was started with.
 * ScopeModuleDefinition registers this lambda as the scoped ContextHolder, so each scope instance
 * gets its own holder.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Scoped definition of {@link ContextHolder}, built from a value resolved from the scope.
 */
public final class ScopedFactoryDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so this single instance is the one ScopeModuleDefinition registers.
     */
    public static final ScopedFactoryDefinition INSTANCE = new ScopedFactoryDefinition();

    public ScopedFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) scope;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");

        Intrinsics.checkNotNullParameter(params, "it");

        // androidContext throws if no Android Context was registered with Koin at startup.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scoped));
    }
}
