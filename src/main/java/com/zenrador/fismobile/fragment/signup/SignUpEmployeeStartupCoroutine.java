/*
 * Coroutine body that has the employee sign-up fragment submit its form once when shouldNavigate
 * is true, and otherwise does nothing. invoke builds a fresh instance bound to the given
 * continuation and runs invokeSuspend at once, while create builds one without running it, so each
 * launch gets its own instance. The body has no suspension point, so it always finishes with Unit
 * in a single step.
 */
package com.zenrador.fismobile.fragment.signup;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment$onCreate$1$1", f = "SignUpEmployeeFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpEmployeeStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured before launch and never changed; it alone decides whether the form is submitted.
    public final boolean shouldNavigate;
    public final SignUpEmployeeFragment employeeFragment;

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new SignUpEmployeeStartupCoroutine(shouldNavigate, employeeFragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so submitForm is never reached after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        // With false the coroutine completes at once without touching the fragment.
        if(shouldNavigate) {
            SignUpEmployeeFragment employeeFragment = this.employeeFragment;
            int defaultFlag = SignUpEmployeeFragment.DEFAULT_FLAG;
            employeeFragment.submitForm();
        }
        return Unit.INSTANCE;
    }

    public SignUpEmployeeStartupCoroutine(boolean shouldNavigate, SignUpEmployeeFragment employeeFragment, Continuation<? super SignUpEmployeeStartupCoroutine> completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) completion);
        this.shouldNavigate = shouldNavigate;
        this.employeeFragment = employeeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SignUpEmployeeStartupCoroutine(shouldNavigate, employeeFragment, (Continuation) completion);
    }
}
