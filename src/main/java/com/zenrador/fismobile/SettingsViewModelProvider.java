/*
 * Returns a new EmptyViewModel on every call, with no dependencies taken from the Koin scope or
 * the definition parameters.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.EmptyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelProvider extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final SettingsViewModelProvider instance = new SettingsViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        return new EmptyViewModel();
    }

    public SettingsViewModelProvider() {
        super(2);
    }
}
