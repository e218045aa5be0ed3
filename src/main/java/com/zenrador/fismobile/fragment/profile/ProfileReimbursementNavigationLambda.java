/*
 * Supplies, on each call, the back stack entry of the edit profile reimbursement graph as seen
 * from the profile withdrawal account fragment's NavController.
 */
package com.zenrador.fismobile.fragment.profile;

import com.bpc.fismobile.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.support.ViewHelpers;

public final class ProfileReimbursementNavigationLambda extends Lambda implements Function0 {

    public final ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment;

    public ProfileReimbursementNavigationLambda(final ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(0);
        this.profileWithdrawalAccountFragment = profileWithdrawalAccountFragment;
    }

    @Override
    public Object invoke() {
        // The graph must be on the back stack when this runs, because Navigation's
        // getBackStackEntry throws IllegalArgumentException for a destination it cannot find.
        return ViewHelpers.findNavController(profileWithdrawalAccountFragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
