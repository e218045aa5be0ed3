/*
 * Wraps a bound reference to hideSpinner on a SpinnerController receiver as a no-argument Kotlin
 * function, so any Function0 callback can hide that spinner.
 */
package com.zenrador.fismobile.fragment.onboarding;

import app.ui2.SpinnerController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingCompleteAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ((SpinnerController) this.receiver).hideSpinner();
        return Unit.INSTANCE;
    }

    protected OnboardingCompleteAction(Object receiver) {
        super(0, receiver, SpinnerController.class, "hideSpinner", "hideSpinner()V", 0);
    }
}
