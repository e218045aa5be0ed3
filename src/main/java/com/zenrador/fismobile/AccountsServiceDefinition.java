/*
 * Turns the application's Retrofit instance into an ApiAccountsService for Koin. The constructor
 * only stores the application. invoke reads its retrofit field at resolution time, throws if it is
 * still unset, and otherwise returns the interface implementation Retrofit generates.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.account.ApiAccountsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link ApiAccountsService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class AccountsServiceDefinition extends Lambda implements Function2 {

    /**
     * Its retrofit field must be assigned before Koin first resolves this definition, because the
     * field is read inside invoke and not here.
     */
    public final SmartHsaApplication application;

    public AccountsServiceDefinition(SmartHsaApplication application) {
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

        // Null here means the lateinit field was never assigned. The Kotlin helper then throws
        // UninitializedPropertyAccessException naming "retrofit", so the throw null after it is
        // never reached.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }

        Object create = retrofit.create(ApiAccountsService.class);

        return (ApiAccountsService) create;
    }
}
