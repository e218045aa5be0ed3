/*
 * Turns the application's main Retrofit instance into an ApiEmployeeService, which is the type
 * EmployeeGatewayDefinition later looks up from the scope. invoke reads the retrofit field only
 * when Koin resolves the definition, fails if it was never set, and returns Retrofit's generated
 * implementation.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.employee.ApiEmployeeService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link ApiEmployeeService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class EmployeeServiceDefinition extends Lambda implements Function2 {

    /**
     * Must have retrofit assigned before this definition is first resolved, since the field is
     * read lazily inside invoke.
     */
    public final SmartHsaApplication application;

    public EmployeeServiceDefinition(SmartHsaApplication application) {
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

        // A null field means the lateinit retrofit is still unassigned. The helper throws
        // UninitializedPropertyAccessException naming it, so the following throw null is
        // unreachable.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }

        Object create = retrofit.create(ApiEmployeeService.class);

        return (ApiEmployeeService) create;
    }
}
