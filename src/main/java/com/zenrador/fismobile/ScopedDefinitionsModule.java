/*
 * Registers three scoped definitions, for CommandQueue, NavController2 and ContextHolder, on a
 * Koin scope set, each backed by a shared definition object. invoke runs as the scope DSL block.
 * For each type it builds a BeanDefinition tagged with the scope's qualifier and marks it Scoped,
 * so each scope instance keeps one object. It then declares the definition and adds it to the
 * scope's definition set unless an equal one is already there. A duplicate ends the whole block
 * with a DefinitionOverrideException, so definitions added before it remain and later ones are
 * never reached.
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

public final class ScopedDefinitionsModule extends Lambda implements Function1 {
    public static final ScopedDefinitionsModule instance = new ScopedDefinitionsModule();

    @Override
    public Object invoke(Object o) {
        org.koin.dsl.ScopeSet scopeDsl = (org.koin.dsl.ScopeSet) o;
        final EmptyScopedDefinition commandQueueDefinition = EmptyScopedDefinition.INSTANCE;
        BeanDefinition definition = new BeanDefinition(null, scopeDsl.getQualifier(), Reflection.getOrCreateKotlinClass(CommandQueue.class));
        definition.setDefinition(commandQueueDefinition);
        definition.setKind(Kind.Scoped);
        // Options(false, false) means the instance is not created at start and may not override an
        // existing definition.
        scopeDsl.declareDefinition(definition, new Options(false, false));
        // contains relies on BeanDefinition equality, not identity, so an equal definition from
        // elsewhere also triggers the exception.
        if (scopeDsl.getDefinitions().contains(definition))
            throw rethrow(new DefinitionOverrideException("Can't add definition " + definition + " for scope " + scopeDsl.getQualifier() + " as it already exists"));
        else
            scopeDsl.getDefinitions().add(definition);


        final ScopedCompositeDefinition navController2Definition = ScopedCompositeDefinition.INSTANCE;
        // The variable is reused, but each step builds a fresh BeanDefinition, so nothing from the
        // previous registration carries over.
        definition = new BeanDefinition(null, scopeDsl.getQualifier(), Reflection.getOrCreateKotlinClass(NavController2.class));
        definition.setDefinition(navController2Definition);
        definition.setKind(Kind.Scoped);
        scopeDsl.declareDefinition(definition, new Options(false, false));
        if (scopeDsl.getDefinitions().contains(definition))
            throw rethrow(new DefinitionOverrideException("Can't add definition " + definition + " for scope " + scopeDsl.getQualifier() + " as it already exists"));
        else
            scopeDsl.getDefinitions().add(definition);

        final ScopedSessionDefinition contextHolderDefinition = ScopedSessionDefinition.INSTANCE;
        definition = new BeanDefinition(null, scopeDsl.getQualifier(), Reflection.getOrCreateKotlinClass(ContextHolder.class));
        definition.setDefinition(contextHolderDefinition);
        definition.setKind(Kind.Scoped);
        scopeDsl.declareDefinition(definition, new Options(false, false));
        if (scopeDsl.getDefinitions().contains(definition))
            throw rethrow(new DefinitionOverrideException("Can't add definition " + definition + " for scope " + scopeDsl.getQualifier() + " as it already exists"));
        else
            scopeDsl.getDefinitions().add(definition);

        return Unit.INSTANCE;
    }

    public ScopedDefinitionsModule() {
        super(1);
    }

    // Lets a checked exception leave invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
