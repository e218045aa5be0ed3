/*
 * Callback that, whatever integer it is given, starts the verification restart-flow coroutine in
 * the verification fragment's lifecycle scope, gated on the STARTED state.
 */
package com.zenrador.fismobile.fragment.signup;

import app.signup.VerificationRestartFlowContinuation;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignUpVerificationHandler extends Lambda implements Function1 {
    public final SignUpVerificationFragment fragment;

    @Override
    public Object invoke(Object value) {
        ((Number)value).intValue();
        SignUpVerificationFragment fragment = this.fragment;
        int defaultValue = SignUpVerificationFragment.DEFAULT_VALUE;
        // Throws NullPointerException if the captured fragment is null, before the scope lookup.
        Objects.requireNonNull(fragment);
        // The coroutine is held back while the fragment is below STARTED and is cancelled once the
        // fragment's lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new VerificationRestartFlowContinuation(fragment, null));
        return Unit.INSTANCE;
    }

    public SignUpVerificationHandler(SignUpVerificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
