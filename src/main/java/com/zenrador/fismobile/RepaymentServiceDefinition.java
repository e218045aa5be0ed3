/*
 * Turns the application's main Retrofit instance into a RepaymentService for Koin. invoke reads
 * the retrofit field only when the definition is resolved, throws if it is still unset, and
 * otherwise returns the implementation Retrofit generates for the interface.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.RepaymentService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link RepaymentService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class RepaymentServiceDefinition extends Lambda implements Function2 {

    /**
     * Its retrofit field must be assigned before Koin first resolves this definition, because
     * invoke reads it.
     */
    public final SmartHsaApplication application;

    public RepaymentServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope single2 = (org.koin.core.scope.Scope) single;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(single2, "$this$single");

        Intrinsics.checkNotNullParameter(params, "it");

        Retrofit retrofit = this.application.retrofit;

        // Null means the lateinit field was never assigned. The helper throws
        // UninitializedPropertyAccessException naming "retrofit", so the throw null is never
        // reached.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }

        Object create = retrofit.create(RepaymentService.class);

        return (RepaymentService) create;
    }
}
