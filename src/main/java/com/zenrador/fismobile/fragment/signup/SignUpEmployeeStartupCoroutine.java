package com.zenrador.fismobile.fragment.signup;

import coroutines.context.d_2;

import app.util.o_2;

import he.z_2;

import ib.a_2;

import jb.e_2;

import jb.h_2;

import ob.p_2;

/**
 * One-shot startup body for SignUpEmployeeFragment that submits the form when shouldNavigate is
 * set.
 */
@e_2(c = "com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment$onCreate$1$1", f = "SignUpEmployeeFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpEmployeeStartupCoroutine extends h_2 implements p_2 {
    public final boolean shouldNavigate;
    public final SignUpEmployeeFragment employeeFragment;

    @Override
    public Object i(Object scope, Object completion) {
        z_2 coroutineScope = (z_2) scope;
        d_2 continuation = (d_2) completion;
        return new SignUpEmployeeStartupCoroutine(shouldNavigate, employeeFragment, continuation).p(o_2.a);
    }

    @Override
    public final Object p(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        e7.j_2.q(result);
        // When shouldNavigate is false, nothing happens and the coroutine just completes.
        if(shouldNavigate) {
            SignUpEmployeeFragment employeeFragment = this.employeeFragment;
            int defaultFlag = SignUpEmployeeFragment.DEFAULT_FLAG;
            employeeFragment.submitForm();
        }
        return o_2.a;
    }

    public SignUpEmployeeStartupCoroutine(boolean shouldNavigate, SignUpEmployeeFragment employeeFragment, d_2<? super SignUpEmployeeStartupCoroutine> completion) {
        super(2, (d_2) completion);
        this.shouldNavigate = shouldNavigate;
        this.employeeFragment = employeeFragment;
    }

    @Override
    public final d_2<o_2> m(Object value, d_2<?> completion) {
        return (d_2<o_2>) (d_2) new SignUpEmployeeStartupCoroutine(shouldNavigate, employeeFragment, (d_2) completion);
    }
}
