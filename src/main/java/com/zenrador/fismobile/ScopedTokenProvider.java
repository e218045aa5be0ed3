/*
 * Wraps the Android context registered with Koin in a ContextHolder. ScopedRepositoryModule
 * registers it as the scoped ContextHolder definition.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ScopedTokenProvider extends Lambda implements Function2 {
    public static final ScopedTokenProvider instance = new ScopedTokenProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // androidContext throws if Koin was started without an Android context.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    public ScopedTokenProvider() {
        super(2);
    }
}
