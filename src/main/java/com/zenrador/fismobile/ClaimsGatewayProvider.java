/*
 * Creates the claims API through the application's gateway Retrofit client, which builds an
 * implementation of ClaimsServiceGateway. invoke ignores both of its arguments.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ClaimsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ClaimsGatewayProvider extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public Object invoke(Object o, Object o2) {
        // gatewayClient is read on every call, so it must be assigned before this definition is
        // first resolved.
        Retrofit retrofit = this.application.gatewayClient;
        return retrofit.create(ClaimsServiceGateway.class);
    }

    public ClaimsGatewayProvider(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
