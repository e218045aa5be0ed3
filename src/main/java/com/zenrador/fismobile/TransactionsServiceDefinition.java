package com.zenrador.fismobile;

import com.zenrador.fismobile.api.transaction.ApiTransactionsService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link ApiTransactionsService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class TransactionsServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public TransactionsServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // A single read keeps the null check and the create call on one reference.
        Retrofit retrofit = this.application.retrofit;

        // Resolving ApiTransactionsService before retrofit is assigned fails here.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("retrofit");
            // Should Intrinsics.l return, throw null raises NullPointerException, so create never
            // runs on null.
            throw null;
        }

        Object create = retrofit.create(ApiTransactionsService.class);

        return (ApiTransactionsService) create;
    }
}
