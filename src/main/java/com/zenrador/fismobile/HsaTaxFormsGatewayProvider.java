/*
 * Supplies an HSATaxFormsServiceGateway for a Koin definition by having the application's Retrofit
 * client create it. The provider keeps a reference to the application, so gatewayClient is read on
 * each invoke rather than at construction. It must be set before the first lookup.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.HSATaxFormsServiceGateway;

public final class HsaTaxFormsGatewayProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read on every invoke; the provider never writes to it.
     */
    public final SmartHsaApplication application;

    public HsaTaxFormsGatewayProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public Object invoke(Object gateway, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) gateway;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        retrofit2.Retrofit retrofit = this.application.gatewayClient;
        if (retrofit != null) {
            // Retrofit.create builds an implementation of the HSATaxFormsServiceGateway interface
            // from its declared methods.
            return (HSATaxFormsServiceGateway) retrofit.create(HSATaxFormsServiceGateway.class);
        }
        // This call always throws UninitializedPropertyAccessException naming gatewayRetrofit, so
        // the throw below is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
        throw null;
    }
}
