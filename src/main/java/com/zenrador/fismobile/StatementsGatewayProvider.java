/*
 * Produces the HSA statements API by asking the application's gateway Retrofit client for an
 * HSAStatementsServiceGateway implementation. invoke ignores its arguments.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.HSAStatementsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class StatementsGatewayProvider extends Lambda implements Function2 {
    /**
     * Kept for invoke, which reads gatewayClient on every call, so the client must exist before
     * this definition is resolved.
     */
    public final SmartHsaApplication application;

    @Override
    public Object invoke(Object o, Object o2) {
        Retrofit retrofit = this.application.gatewayClient;
        return retrofit.create(HSAStatementsServiceGateway.class);
    }

    public StatementsGatewayProvider(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
