/*
 * Single shared callback that sets a NavOptions builder to pop back to sign_up_fragment, keeping
 * it.
 */
package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.NavOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SignUpNavOptionsSix extends Lambda implements Function1 {
    public static final SignUpNavOptionsSix INSTANCE = new SignUpNavOptionsSix();

    @Override
    public Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // A null builder throws NullPointerException here, before popUpTo is set.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(com.bpc.fismobile.R.id.sign_up_fragment, false);

        return Unit.INSTANCE;
    }

    public SignUpNavOptionsSix() {
        super(1);
    }
}
