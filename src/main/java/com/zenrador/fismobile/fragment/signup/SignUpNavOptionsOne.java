/*
 * Single shared callback that sets a NavOptions builder to pop everything above sign_up_fragment,
 * keeping it.
 */
package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.NavOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SignUpNavOptionsOne extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final SignUpNavOptionsOne INSTANCE = new SignUpNavOptionsOne();

    @Override
    public Unit invoke(NavOptions.Builder value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // A null builder throws NullPointerException here, before popUpTo is set, even with the
        // typed parameter.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(com.bpc.fismobile.R.id.sign_up_fragment, false);

        return Unit.INSTANCE;
    }

    public SignUpNavOptionsOne() {
        super(1);
    }
}
