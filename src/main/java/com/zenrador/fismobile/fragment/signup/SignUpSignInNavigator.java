/*
 * Result callback that sends the credentials fragment to sign_in_fragment when given 1 and ignores
 * every other value.
 */
package com.zenrador.fismobile.fragment.signup;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignUpSignInNavigator extends Lambda implements Function1 {
    public final SignUpCredentialsFragment fragment;

    @Override
    public Object invoke(Object value) {
        // An argument that is not a Number throws ClassCastException at this cast.
        if(((Number)value).intValue() == 1) {
            ViewExtensionsKt.navigateIfNotCurrent(fragment, com.bpc.fismobile.R.id.sign_in_fragment, null, false, 6);
        }
        return Unit.INSTANCE;
    }

    public SignUpSignInNavigator(SignUpCredentialsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
