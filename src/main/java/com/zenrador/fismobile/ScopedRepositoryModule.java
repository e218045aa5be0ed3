/*
 * Registers three scoped definitions on a Koin scope set, each backed by a provider from this
 * package: a new CommandQueue, a NavController2 built from device parameters and a location
 * finder, and a ContextHolder around the Android context. For each type, invoke builds a
 * BeanDefinition with the scope's qualifier, marks it Scoped so each scope instance creates it
 * once, and declares it with both option flags off. It then adds it to the scope's definition set,
 * throwing DefinitionOverrideException if an equal one is present. ScopedDefinitionsModule
 * registers the same three types with different definition objects.
 */
package com.zenrador.fismobile;

import analytics.events.NavController2;
import app.quanotix.detail.CommandQueue;
import app.quanotix.detail.ContextHolder;


import org.koin.core.error.DefinitionOverrideException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

public final class ScopedRepositoryModule extends Lambda implements Function1 {
    public static final ScopedRepositoryModule instance = new ScopedRepositoryModule();

    @Override
    public Object invoke(Object o) {
        org.koin.dsl.ScopeSet scopeDsl = (org.koin.dsl.ScopeSet) o;
        // The providers hold no state, so one static object can back this definition in every
        // scope.
        final ScopedStateProvider scopedStateProvider = ScopedStateProvider.instance;
        BeanDefinition definition = new BeanDefinition(null, scopeDsl.getQualifier(), Reflection.getOrCreateKotlinClass(CommandQueue.class));
        definition.setDefinition(scopedStateProvider);
        definition.setKind(Kind.Scoped);
        scopeDsl.declareDefinition(definition, new Options(false, false));
        // On a duplicate the block stops here, and the NavController2 and ContextHolder
        // registrations below never run.
        if (scopeDsl.getDefinitions().contains(definition))
            throw rethrow(new DefinitionOverrideException("Can't add definition " + definition + " for scope " + scopeDsl.getQualifier() + " as it already exists"));
        else
            scopeDsl.getDefinitions().add(definition);


        final ScopedRepositoryProvider scopedRepositoryProvider = ScopedRepositoryProvider.instance;
        definition = new BeanDefinition(null, scopeDsl.getQualifier(), Reflection.getOrCreateKotlinClass(NavController2.class));
        definition.setDefinition(scopedRepositoryProvider);
        definition.setKind(Kind.Scoped);
        scopeDsl.declareDefinition(definition, new Options(false, false));
        if (scopeDsl.getDefinitions().contains(definition))
            throw rethrow(new DefinitionOverrideException("Can't add definition " + definition + " for scope " + scopeDsl.getQualifier() + " as it already exists"));
        else
            scopeDsl.getDefinitions().add(definition);

        // The provider is only stored here. androidContext is read later, when a scope first
        // resolves ContextHolder.
        final ScopedTokenProvider scopedTokenProvider = ScopedTokenProvider.instance;
        definition = new BeanDefinition(null, scopeDsl.getQualifier(), Reflection.getOrCreateKotlinClass(ContextHolder.class));
        definition.setDefinition(scopedTokenProvider);
        definition.setKind(Kind.Scoped);
        scopeDsl.declareDefinition(definition, new Options(false, false));
        if (scopeDsl.getDefinitions().contains(definition))
            throw rethrow(new DefinitionOverrideException("Can't add definition " + definition + " for scope " + scopeDsl.getQualifier() + " as it already exists"));
        else
            scopeDsl.getDefinitions().add(definition);

        return Unit.INSTANCE;
    }

    public ScopedRepositoryModule() {
        super(1);
    }

    // Lets a checked exception leave invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the exception is thrown as is. The return type exists
        // only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
