/*
 * Turns the application's gatewayRetrofit, not its main retrofit, into an ApiCardServiceGateway
 * for Koin. The stored application is consulted only inside invoke. invoke fails if that field is
 * unset and otherwise returns Retrofit's generated implementation of the interface.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.cards.ApiCardServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link ApiCardServiceGateway} from the application's gateway Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class CardServiceDefinition extends Lambda implements Function2 {

    /**
     * gatewayRetrofit is read from this object on each invoke, so it has to be assigned before
     * this definition is resolved.
     */
    public final SmartHsaApplication application;

    public CardServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope single2 = (org.koin.core.scope.Scope) single;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(single2, "$this$single");

        Intrinsics.checkNotNullParameter(params, "it");

        Retrofit gatewayRetrofit = this.application.gatewayRetrofit;

        // An unassigned lateinit field reads as null. The helper throws
        // UninitializedPropertyAccessException naming "gatewayRetrofit", so the throw null below
        // it never runs.
        if (gatewayRetrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
            throw null;
        }

        // The generated implementation sends its calls through whatever base URL and converters
        // gatewayRetrofit was built with.
        Object create = gatewayRetrofit.create(ApiCardServiceGateway.class);

        return (ApiCardServiceGateway) create;
    }
}
