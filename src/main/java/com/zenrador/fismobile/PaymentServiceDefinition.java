/*
 * Turns the application's gatewayRetrofit, not the main retrofit, into a PaymentService for Koin.
 * invoke reads that field at resolution time, throws if it was never set, and otherwise returns
 * Retrofit's generated implementation of the interface.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.PaymentService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link PaymentService} from the application's gateway Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class PaymentServiceDefinition extends Lambda implements Function2 {

    /**
     * gatewayRetrofit is read from this object inside invoke, so it has to be assigned before the
     * definition is resolved.
     */
    public final SmartHsaApplication application;

    public PaymentServiceDefinition(SmartHsaApplication application) {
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

        // A null field means the lateinit gatewayRetrofit was never assigned. The helper throws
        // UninitializedPropertyAccessException naming it, so the throw null never runs.
        if (gatewayRetrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("gatewayRetrofit");
            throw null;
        }

        Object create = gatewayRetrofit.create(PaymentService.class);

        return (PaymentService) create;
    }
}
