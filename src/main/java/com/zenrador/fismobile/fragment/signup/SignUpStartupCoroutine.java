package com.zenrador.fismobile.fragment.signup;

import coroutines.context.d_2;

import app.util.o_2;

import he.z_2;

import ib.a_2;

import jb.e_2;

import jb.h_2;

import m7.b_2;

import ob.p_2;

import signup.SignUpRefreshCoroutine;

import signup.SignUpViewModel;

/**
 * One-shot startup body for SignUpFragment that starts a refresh when shouldRefresh is set.
 */
@e_2(c = "com.zenrador.fismobile.fragment.signup.SignUpFragment$onCreate$1$1", f = "SignUpFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpStartupCoroutine extends h_2 implements p_2 {
    public final boolean shouldRefresh;
    public final SignUpFragment signUpFragment;

    @Override
    public Object i(Object scope, Object completion) {
        z_2 coroutineScope = (z_2) scope;
        d_2 continuation = (d_2) completion;
        return new SignUpStartupCoroutine(shouldRefresh, signUpFragment, continuation).p(o_2.a);
    }

    @Override
    public final Object p(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        e7.j_2.q(result);
        if(shouldRefresh) {
            SignUpFragment signUpFragment = this.signUpFragment;
            int defaultIndex = SignUpFragment.DEFAULT_INDEX;
            SignUpViewModel viewModel = signUpFragment.getSignUpState();
            // Only launches SignUpRefreshCoroutine on the view model's launcher and does not wait
            // for it. The refresh may still be running after this returns.
            viewModel.launcher.launch(b_2.o(viewModel), new SignUpRefreshCoroutine(viewModel, null));
        }
        return o_2.a;
    }

    public SignUpStartupCoroutine(boolean shouldRefresh, SignUpFragment signUpFragment, d_2<? super SignUpStartupCoroutine> completion) {
        super(2, (d_2) completion);
        this.shouldRefresh = shouldRefresh;
        this.signUpFragment = signUpFragment;
    }

    @Override
    public final d_2<o_2> m(Object value, d_2<?> completion) {
        return (d_2<o_2>) (d_2) new SignUpStartupCoroutine(shouldRefresh, signUpFragment, (d_2) completion);
    }
}
