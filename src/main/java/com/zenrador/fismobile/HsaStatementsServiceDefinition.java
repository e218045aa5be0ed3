/*
 * Turns the application's main Retrofit instance into an HSAStatementsService, the type
 * StatementsViewModelDefinition resolves from the scope. invoke reads retrofit at resolution time,
 * throws if it is still unset, and otherwise returns Retrofit's generated implementation.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.HSAStatementsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link HSAStatementsService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class HsaStatementsServiceDefinition extends Lambda implements Function2 {

    /**
     * Its retrofit field is read inside invoke, so it must be set before this definition is
     * resolved.
     */
    public final SmartHsaApplication application;

    public HsaStatementsServiceDefinition(SmartHsaApplication application) {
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

        // Null here means the lateinit retrofit was never assigned. The helper throws
        // UninitializedPropertyAccessException naming it, and the throw null is never reached.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }

        Object create = retrofit.create(HSAStatementsService.class);

        return (HSAStatementsService) create;
    }
}
