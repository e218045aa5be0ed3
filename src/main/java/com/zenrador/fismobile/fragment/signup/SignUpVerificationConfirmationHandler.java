package com.zenrador.fismobile.fragment.signup;

import app.ui.support.e_2;

import app.util.o_2;

import java.util.Objects;

import ob.l_2;

import app.util2.j_2;

import app.signup.SignUpRestartFlowContinuation;

/**
 * Restarts the confirmation flow whatever number arrives. The value is read only for its cast.
 */
public final class SignUpVerificationConfirmationHandler extends j_2 implements l_2 {
    public final SignUpVerificationConfirmationFragment fragment;

    @Override
    public Object k(Object value) {
        ((Number)value).intValue();
        SignUpVerificationConfirmationFragment fragment = this.fragment;
        int noFlags = SignUpVerificationConfirmationFragment.NO_FLAGS;
        // A null fragment throws NullPointerException here, before anything is launched.
        Objects.requireNonNull(fragment);
        // The continuation gets the fragment and a null second argument.
        e_2.n(fragment).d(new SignUpRestartFlowContinuation(fragment, null));
        return o_2.a;
    }

    public SignUpVerificationConfirmationHandler(SignUpVerificationConfirmationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
