package com.zenrador.fismobile;

import app.service.DefaultAccountActivityRepositories;
import app.service.DeviceParametersProvider;
import app.service.TwoFaAuthService;
import com.zenrador.fismobile.api.TwoFaAuthApiService;
import com.zenrador.fismobile.api.user.ApiUserService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * "Two factor authentication" specific service
 */
public final class TwoFaAuthDefinition extends Lambda implements Function2 {

    public static final TwoFaAuthDefinition INSTANCE = new TwoFaAuthDefinition();

    public TwoFaAuthDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Four lookups in constructor order: DeviceParametersProvider,
        // DefaultAccountActivityRepositories, TwoFaAuthApiService, then ApiUserService. If one
        // throws, the later ones are never evaluated.
        return new TwoFaAuthService(single2.c(Reflection.a(DeviceParametersProvider.class), null, null), single2.c(Reflection.a(DefaultAccountActivityRepositories.class), null, null), single2.c(Reflection.a(TwoFaAuthApiService.class), null, null), single2.c(Reflection.a(ApiUserService.class), null, null));
    }
}
