package com.zenrador.fismobile;

import analytics.events.NavController2;
import app.quanotix.detail.CommandQueue;
import app.quanotix.detail.ContextHolder;
import app.support.StringAppender;
import app.support.StringBuilderFactory;
import errors.DefinitionException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

/**
 * Scope block that registers CommandQueue, NavController2 and ContextHolder as Kind.Scoped, each
 * one instance per scope instance.
 */
public final class ScopedRepositoryModule extends Lambda implements Function1 {
    public static final ScopedRepositoryModule instance = new ScopedRepositoryModule();

    @Override
    public Object invoke(Object o) {
        rf.a_2 scopeDsl = (rf.a_2) o;
        final ScopedStateProvider scopedStateProvider = ScopedStateProvider.instance;
        // The definition is built, given its provider and kind, and passed to scopeDsl.a before
        // the duplicate check, so that runs even when the check throws.
        BeanDefinition definition = new BeanDefinition(null, scopeDsl.b, Reflection.a(CommandQueue.class));
        definition.setDefinition(scopedStateProvider);
        definition.setKind(Kind.Scoped);
        scopeDsl.a(definition, new Options(false, false));
        // An equal definition already in scopeDsl.a stops the block with DefinitionException; the
        // later definitions are never added.
        if (scopeDsl.a.contains(definition))
            throw rethrow(new DefinitionException(StringAppender.appendToString(StringBuilderFactory.concatenate("Can't add definition ", definition, " for scope "), scopeDsl.b, " as it already exists"), 2));
        else
            scopeDsl.a.add(definition);


        final ScopedRepositoryProvider scopedRepositoryProvider = ScopedRepositoryProvider.instance;
        // Same steps for NavController2, built by ScopedRepositoryProvider; the variable is
        // reused.
        definition = new BeanDefinition(null, scopeDsl.b, Reflection.a(NavController2.class));
        definition.setDefinition(scopedRepositoryProvider);
        definition.setKind(Kind.Scoped);
        scopeDsl.a(definition, new Options(false, false));
        if (scopeDsl.a.contains(definition))
            throw rethrow(new DefinitionException(StringAppender.appendToString(StringBuilderFactory.concatenate("Can't add definition ", definition, " for scope "), scopeDsl.b, " as it already exists"), 2));
        else
            scopeDsl.a.add(definition);

        final ScopedTokenProvider scopedTokenProvider = ScopedTokenProvider.instance;
        // ContextHolder is built by ScopedTokenProvider.
        definition = new BeanDefinition(null, scopeDsl.b, Reflection.a(ContextHolder.class));
        definition.setDefinition(scopedTokenProvider);
        definition.setKind(Kind.Scoped);
        scopeDsl.a(definition, new Options(false, false));
        if (scopeDsl.a.contains(definition))
            throw rethrow(new DefinitionException(StringAppender.appendToString(StringBuilderFactory.concatenate("Can't add definition ", definition, " for scope "), scopeDsl.b, " as it already exists"), 2));
        else
            scopeDsl.a.add(definition);

        // Kotlin expects Unit from a Function1 block with no result.
        return Unit.INSTANCE;
    }

    public ScopedRepositoryModule() {
        super(1);
    }

    // Lets a checked exception leave invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the return type only
        // allows throw rethrow(...).
        throw (T) thrown;
    }
}
