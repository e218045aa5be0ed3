/*
 * Supplies, on each call, the back stack entry of the edit profile reimbursement graph as seen
 * from the reimbursement method fragment's NavController.
 */
package com.zenrador.fismobile.fragment.profile;

import com.bpc.fismobile.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.support.ViewHelpers;

public final class ReimbursementMethodNavigationLambda extends Lambda implements Function0 {

    public final ReimbursementMethodFragment reimbursementMethodFragment;

    public ReimbursementMethodNavigationLambda(final ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.reimbursementMethodFragment = reimbursementMethodFragment;
    }

    @Override
    public Object invoke() {
        // Navigation's getBackStackEntry throws IllegalArgumentException if the graph is not on
        // the back stack when this runs.
        return ViewHelpers.findNavController(reimbursementMethodFragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
