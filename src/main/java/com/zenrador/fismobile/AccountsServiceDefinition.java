package com.zenrador.fismobile;

import com.zenrador.fismobile.api.account.ApiAccountsService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link ApiAccountsService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class AccountsServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public AccountsServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // One read into a local keeps the null check and the create call on the same reference.
        Retrofit retrofit = this.application.retrofit;

        // Resolution before the application assigns retrofit fails here.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("retrofit");
            // Even if Intrinsics.l returns, throw null raises NullPointerException, so create
            // never sees null.
            throw null;
        }

        Object create = retrofit.create(ApiAccountsService.class);

        return (ApiAccountsService) create;
    }
}
