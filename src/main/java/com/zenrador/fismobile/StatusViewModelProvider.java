/*
 * Creates a new AccountTabViewModel on each call, with no constructor arguments and nothing read
 * from the Koin scope or definition parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.accounts.viewmodel.AccountTabViewModel;

public final class StatusViewModelProvider extends Lambda implements Function2 {
    public static final StatusViewModelProvider instance = new StatusViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        return new AccountTabViewModel();
    }

    public StatusViewModelProvider() {
        // Arity 2 keeps it usable as a two-argument Koin definition.
        super(2);
    }
}
