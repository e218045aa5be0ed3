/*
 * Handles the integer result on the opportunity withdrawal account screen. A value of 1 opens the
 * account validation screen through the base activity; any other value pops the fragment off the
 * back stack.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.activityowner.AccountValidationFragmentArgs;

import com.bpc.fismobile.R;

import app.ui2.SpinnerController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewExtensionsKt;

public final class OpportunityWithdrawalAccountLambda extends Lambda implements Function1 {

    public final OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment;

    public OpportunityWithdrawalAccountLambda(final OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.opportunityWithdrawalAccountFragment = opportunityWithdrawalAccountFragment;
    }

    @Override
    public Object invoke(Object hasAccount) {
        // The argument must be a Number, and only the int value 1 leads to validation.
        if (((Number) hasAccount).intValue() == 1) {
            // Navigation goes through the base activity returned for the fragment, with the
            // validation arguments packed into a Bundle for the destination.
            SpinnerController.navigate(ViewExtensionsKt.requireBaseActivityFragment(opportunityWithdrawalAccountFragment),
                    R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), false,
                    null, 12, null);
        } else {
            ViewExtensionsKt.popBackStack(opportunityWithdrawalAccountFragment);
        }
        return Unit.INSTANCE;
    }
}
