/*
 * Supplies a fresh CommandQueue, built with no arguments, whenever Koin creates a scoped instance.
 * ScopeModuleDefinition registers it with Kind.Scoped, so each scope keeps its own queue.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.CommandQueue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Scoped definition of {@link CommandQueue}.
 */
public final class EmptyScopedDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so ScopeModuleDefinition can register this one instance.
     */
    public static final EmptyScopedDefinition INSTANCE = new EmptyScopedDefinition();

    public EmptyScopedDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object it) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) scope;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");

        Intrinsics.checkNotNullParameter(params, "it");

        return new CommandQueue();
    }
}
