/*
 * Callback that, for any integer it receives, starts the restart-flow coroutine for the
 * confirmation fragment in that fragment's lifecycle scope. The coroutine runs only while the
 * fragment is at least STARTED.
 */
package com.zenrador.fismobile.fragment.signup;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.signup.SignUpRestartFlowContinuation;

public final class SignUpVerificationConfirmationHandler extends Lambda implements Function1 {
    public final SignUpVerificationConfirmationFragment fragment;

    @Override
    public Object invoke(Object value) {
        ((Number)value).intValue();
        SignUpVerificationConfirmationFragment fragment = this.fragment;
        int noFlags = SignUpVerificationConfirmationFragment.NO_FLAGS;
        // Throws NullPointerException if the captured fragment is null, before its lifecycle scope
        // is read.
        Objects.requireNonNull(fragment);
        // launchWhenStarted holds the body back while the lifecycle is below STARTED and cancels
        // it when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new SignUpRestartFlowContinuation(fragment, null));
        return Unit.INSTANCE;
    }

    public SignUpVerificationConfirmationHandler(SignUpVerificationConfirmationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
