/*
 * Sets a NavOptions builder to pop the back stack to login_graph, shared through the single
 * INSTANCE.
 */
package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.NavOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class LoginGraphNavOptions extends Lambda implements Function1 {
    public static final LoginGraphNavOptions INSTANCE = new LoginGraphNavOptions();

    @Override
    public Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // A null builder fails here with NullPointerException, before any option is set.
        Intrinsics.checkNotNullParameter(builder, "builder");
        // false means not inclusive: entries above login_graph are popped, and the graph entry
        // itself stays.
        builder.setPopUpTo(com.bpc.fismobile.R.id.login_graph, false);

        return Unit.INSTANCE;
    }

    public LoginGraphNavOptions() {
        super(1);
    }
}
