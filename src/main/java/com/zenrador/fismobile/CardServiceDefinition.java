package com.zenrador.fismobile;

import com.zenrador.fismobile.api.cards.ApiCardServiceGateway;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link ApiCardServiceGateway} from the application's gateway Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class CardServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public CardServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Uses gatewayRetrofit, as PaymentServiceDefinition does, while the other services here
        // use retrofit. Assigning retrofit alone leaves this failing.
        Retrofit gatewayRetrofit = this.application.gatewayRetrofit;

        // Precondition: gatewayRetrofit is assigned before ApiCardServiceGateway is first
        // resolved.
        if (gatewayRetrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("gatewayRetrofit");
            // If Intrinsics.l returns, throw null raises NullPointerException, so create never
            // runs on null.
            throw null;
        }

        Object create = gatewayRetrofit.create(ApiCardServiceGateway.class);

        return (ApiCardServiceGateway) create;
    }
}
