package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.r_2;

import com.bpc.fismobile.R;

import app.util.Unit;

import ob.Function1;

import app.util2.Intrinsics;
import app.util2.Lambda;

/**
 * Stateless, so the single INSTANCE can be shared. Writes the home fragment id into b and false
 * into c of the builder it receives.
 */
public final class HomeNavigationAction extends Lambda implements Function1 {

    public static final HomeNavigationAction INSTANCE = new HomeNavigationAction();

    public HomeNavigationAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        r_2.a_2 popUpToBuilder = (r_2.a_2) obj;
        Intrinsics.checkNotNullParameter(popUpToBuilder, "it");
        popUpToBuilder.b = R.id.home_fragment;
        popUpToBuilder.c = false;
        return Unit.INSTANCE;
    }
}
