package com.zenrador.fismobile.fragment.signup;

import app.ui.ViewExtensionsKt;

import app.util.o_2;

import ob.l_2;

import app.util2.j_2;

/**
 * Sends the credentials fragment to the sign-in screen, but only when the value passed in is 1.
 */
public final class SignUpSignInNavigator extends j_2 implements l_2 {
    public final SignUpCredentialsFragment fragment;

    @Override
    public Object k(Object value) {
        // Any other number does nothing, and a value that is not a Number throws
        // ClassCastException.
        if(((Number)value).intValue() == 1) {
            ViewExtensionsKt.navigateIfNotCurrent(fragment, com.bpc.fismobile.R.id.sign_in_fragment, null, false, 6);
        }
        return o_2.a;
    }

    public SignUpSignInNavigator(SignUpCredentialsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
