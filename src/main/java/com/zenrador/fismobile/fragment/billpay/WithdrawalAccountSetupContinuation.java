/*
 * Implements a Kotlin suspend lambda that runs once after the withdrawal account fragment is set
 * up. The lambda holds a flag and a fragment. Each invoke makes a fresh copy bound to the caller's
 * continuation through create and then runs the body. The body rethrows a failure result, calls
 * editWithdrawalAccount when the flag is set, and returns Unit. It has no suspension point, so it
 * always completes in a single call.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountSetupContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean shouldRefresh;
    public final WithdrawalAccountFragment fragment;

    // The 2 passed to super is the lambda's arity, matching Function2.
    public WithdrawalAccountSetupContinuation(boolean shouldRefresh, WithdrawalAccountFragment withdrawalAccountFragment, kotlin.coroutines.Continuation<? super WithdrawalAccountSetupContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.shouldRefresh = shouldRefresh;
        this.fragment = withdrawalAccountFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured flag and fragment into a new instance, so each run has its own
        // continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WithdrawalAccountSetupContinuation(this.shouldRefresh, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is passed to create, which does not use it, and the body always
        // starts with Unit.
        return ((WithdrawalAccountSetupContinuation) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value is a failure result, before any fragment
        // work.
        ResultKt.throwOnFailure(obj);
        // When the flag is false, the lambda just returns Unit and the fragment is not touched.
        if (this.shouldRefresh) {
            WithdrawalAccountFragment withdrawalAccountFragment = this.fragment;
            int default_flags = WithdrawalAccountFragment.DEFAULT_FLAGS;
            withdrawalAccountFragment.editWithdrawalAccount();
        }
        return kotlin.Unit.INSTANCE;
    }
}
