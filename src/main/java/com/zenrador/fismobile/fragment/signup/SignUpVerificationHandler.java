package com.zenrador.fismobile.fragment.signup;

import app.signup.VerificationRestartFlowContinuation;

import app.ui.support.e_2;

import app.util.o_2;

import java.util.Objects;

import ob.l_2;

import app.util2.j_2;

/**
 * Restarts the verification flow for any number passed in. A non-Number throws ClassCastException.
 */
public final class SignUpVerificationHandler extends j_2 implements l_2 {
    public final SignUpVerificationFragment fragment;

    @Override
    public Object k(Object value) {
        ((Number)value).intValue();
        SignUpVerificationFragment fragment = this.fragment;
        int defaultValue = SignUpVerificationFragment.DEFAULT_VALUE;
        // A null fragment throws NullPointerException here, before launching.
        Objects.requireNonNull(fragment);
        e_2.n(fragment).d(new VerificationRestartFlowContinuation(fragment, null));
        return o_2.a;
    }

    public SignUpVerificationHandler(SignUpVerificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
