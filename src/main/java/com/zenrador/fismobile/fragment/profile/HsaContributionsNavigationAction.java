package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.r_2;

import com.bpc.fismobile.R;

import app.util.Unit;

import ob.Function1;

import app.util2.Intrinsics;
import app.util2.Lambda;

/**
 * Stateless, so the single INSTANCE can be shared. Writes the HSA contributions details fragment
 * id into b and true into c of the builder it receives.
 */
public final class HsaContributionsNavigationAction extends Lambda implements Function1 {

    public static final HsaContributionsNavigationAction INSTANCE = new HsaContributionsNavigationAction();

    public HsaContributionsNavigationAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        r_2.a_2 popUpToBuilder = (r_2.a_2) obj;
        Intrinsics.checkNotNullParameter(popUpToBuilder, "it");
        popUpToBuilder.b = R.id.hsa_contributions_account_details_fragment;
        popUpToBuilder.c = true;
        return Unit.INSTANCE;
    }
}
