/*
 * Creates a new CommandQueue on each call, taking nothing from the scope or parameters.
 * ScopedRepositoryModule uses it as the scoped CommandQueue definition.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.CommandQueue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScopedStateProvider extends Lambda implements Function2 {
    public static final ScopedStateProvider instance = new ScopedStateProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        return new CommandQueue();
    }

    public ScopedStateProvider() {
        super(2);
    }
}
