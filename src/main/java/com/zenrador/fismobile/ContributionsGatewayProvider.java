/*
 * Produces the contributions API. invoke hands ContributionsServiceGateway to the gateway Retrofit
 * client held by the application and returns the generated implementation.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ContributionsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ContributionsGatewayProvider extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public Object invoke(Object o, Object o2) {
        // The claims, employee and statements providers read this same client, so a change to
        // gatewayClient affects all four gateways.
        Retrofit retrofit = this.application.gatewayClient;
        return retrofit.create(ContributionsServiceGateway.class);
    }

    public ContributionsGatewayProvider(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
