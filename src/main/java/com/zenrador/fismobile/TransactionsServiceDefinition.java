/*
 * Turns the application's main Retrofit instance into an ApiTransactionsService for Koin. The
 * constructor only records the application. invoke reads retrofit at resolution time, throws if
 * the field is still unset, and otherwise returns the implementation Retrofit generates.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.transaction.ApiTransactionsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link ApiTransactionsService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class TransactionsServiceDefinition extends Lambda implements Function2 {

    /**
     * Its retrofit field is read inside invoke, so it must be assigned before Koin first resolves
     * this definition.
     */
    public final SmartHsaApplication application;

    public TransactionsServiceDefinition(SmartHsaApplication application) {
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

        // A null field means the lateinit retrofit was never assigned. The helper throws
        // UninitializedPropertyAccessException naming it, so the throw null is never reached.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }

        Object create = retrofit.create(ApiTransactionsService.class);

        return (ApiTransactionsService) create;
    }
}
