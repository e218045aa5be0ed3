/*
 * Turns an integer choice made on the online repayment pay screen into navigation for the captured
 * fragment: 0 pops its back stack, 1 goes to the profile graph through navigateIfNotCurrent.
 */
package com.zenrador.fismobile.fragment.onlinerepayment;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewExtensionsKt;

public final class OnlineRepaymentNavigationLambda extends Lambda implements Function1 {
    public final OnlineRepaymentPayFragment fragment;

    public OnlineRepaymentNavigationLambda(final OnlineRepaymentPayFragment onlineRepaymentPayFragment) {
        super(1);
        fragment = onlineRepaymentPayFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number. It is truncated to int, and any value other than 0 or 1
        // falls through with no navigation.
        int index = ((Number) o).intValue();
        switch(index) {
            case 0:
                ViewExtensionsKt.popBackStack(fragment);
                break;
            case 1:
                ViewExtensionsKt.navigateIfNotCurrent(fragment, R.id.profile_graph, null, false, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
