/*
 * Configures a NavOptions builder to pop the back stack up to the HSA contributions account
 * details fragment. Because inclusive is true, that fragment is removed as well. One shared
 * stateless INSTANCE serves every caller.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.NavOptions;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HsaContributionsNavigationAction extends Lambda implements Function1 {

    public static final HsaContributionsNavigationAction INSTANCE = new HsaContributionsNavigationAction();

    public HsaContributionsNavigationAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavOptions.Builder popUpToBuilder = (NavOptions.Builder) obj;
        // A null builder throws from checkNotNullParameter before any option is set.
        Intrinsics.checkNotNullParameter(popUpToBuilder, "it");
        popUpToBuilder.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true);

        return Unit.INSTANCE;
    }
}
