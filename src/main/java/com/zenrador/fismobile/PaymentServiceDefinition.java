package com.zenrador.fismobile;

import com.zenrador.fismobile.api.PaymentService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link PaymentService} from the application's gateway Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class PaymentServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public PaymentServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Reads gatewayRetrofit, not retrofit. Assigning retrofit alone leaves this resolution
        // failing.
        Retrofit gatewayRetrofit = this.application.gatewayRetrofit;

        // Precondition: application.gatewayRetrofit is assigned before PaymentService is first
        // resolved.
        if (gatewayRetrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("gatewayRetrofit");
            // If Intrinsics.l returns, throw null raises NullPointerException, so create never
            // runs on null.
            throw null;
        }

        Object create = gatewayRetrofit.create(PaymentService.class);

        return (PaymentService) create;
    }
}
