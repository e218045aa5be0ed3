/*
 * Coroutine body that, when shouldRefresh is true, starts a refresh job on the sign-up fragment's
 * view model and then returns. invoke creates a new instance for the given continuation and runs
 * it at once, while create builds one without running it. The body has no suspension point, so it
 * finishes with Unit in one step, and the refresh it starts is handed the view model's own scope
 * instead of this coroutine's scope.
 */
package com.zenrador.fismobile.fragment.signup;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import signup.SignUpRefreshCoroutine;

import signup.SignUpViewModel;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpFragment$onCreate$1$1", f = "SignUpFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured before launch; false turns the whole body into a no-op.
    public final boolean shouldRefresh;
    public final SignUpFragment signUpFragment;

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new SignUpStartupCoroutine(shouldRefresh, signUpFragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the refresh branch is reached.
        kotlin.ResultKt.throwOnFailure(result);
        if(shouldRefresh) {
            SignUpFragment signUpFragment = this.signUpFragment;
            int defaultIndex = SignUpFragment.DEFAULT_INDEX;
            // The view model returned here supplies both the launcher and the scope used on the
            // next line.
            SignUpViewModel viewModel = signUpFragment.getSignUpState();
            // viewModelScope is cancelled when the view model is cleared, so the refresh is bound
            // to the view model's lifetime rather than to this coroutine or the fragment's view.
            viewModel.launcher.launch(ViewModelKt.getViewModelScope(viewModel), new SignUpRefreshCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }

    public SignUpStartupCoroutine(boolean shouldRefresh, SignUpFragment signUpFragment, Continuation<? super SignUpStartupCoroutine> completion) {
        super(2, (Continuation) completion);
        this.shouldRefresh = shouldRefresh;
        this.signUpFragment = signUpFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SignUpStartupCoroutine(shouldRefresh, signUpFragment, (Continuation) completion);
    }
}
