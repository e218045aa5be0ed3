/*
 * Returns a new EmptyPlaceholderViewModel on each call, needing nothing from the Koin scope or the
 * definition parameters.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.EmptyPlaceholderViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStateProvider extends Lambda implements Function2 {
    /**
     * Holds no state, so this single static instance can be handed to any registration.
     */
    public static final ViewModelStateProvider instance = new ViewModelStateProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        return new EmptyPlaceholderViewModel();
    }

    public ViewModelStateProvider() {
        super(2);
    }
}
