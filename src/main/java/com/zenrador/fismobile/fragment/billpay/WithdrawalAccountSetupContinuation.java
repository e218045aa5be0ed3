package com.zenrador.fismobile.fragment.billpay;

import util.ArrayUtils;

@jb.e_2(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountSetupContinuation extends jb.h_2 implements ob.p_2 {
    public final boolean shouldRefresh;
    public final WithdrawalAccountFragment fragment;

    public WithdrawalAccountSetupContinuation(boolean shouldRefresh, WithdrawalAccountFragment withdrawalAccountFragment, hb.d_2<? super WithdrawalAccountSetupContinuation> continuation) {
        super(2, (hb.d_2) continuation);
        this.shouldRefresh = shouldRefresh;
        this.fragment = withdrawalAccountFragment;
    }

    @Override
    public final hb.d_2<db.o_2> m(Object obj, hb.d_2<?> continuation) {
        // Creates a fresh instance carrying the same flag and fragment.
        return (hb.d_2<db.o_2>) (hb.d_2) new WithdrawalAccountSetupContinuation(this.shouldRefresh, this.fragment, (hb.d_2) continuation);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        // Builds a fresh instance through m and runs p on it with db.o_2.a.
        return ((WithdrawalAccountSetupContinuation) m(obj, (hb.d_2) obj2)).p(db.o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        ib.a_2 coroutineSingletons = ib.a_2.COROUTINE_SUSPENDED;
        // obj passes through throwOnFailure before any work, so the edit runs only if that call
        // returns normally.
        ArrayUtils.throwOnFailure(obj);
        // When shouldRefresh is false nothing is done, and both paths return db.o_2.a.
        if (this.shouldRefresh) {
            WithdrawalAccountFragment withdrawalAccountFragment = this.fragment;
            int default_flags = WithdrawalAccountFragment.DEFAULT_FLAGS;
            withdrawalAccountFragment.editWithdrawalAccount();
        }
        return db.o_2.a;
    }
}
