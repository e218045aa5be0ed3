/*
 * Turns the application's main Retrofit instance into an ApiExpenseService for Koin. Only the
 * application reference is stored at construction. invoke reads retrofit when the definition is
 * resolved, throws if it is unset, and otherwise returns the generated implementation.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.expense.ApiExpenseService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Creates the {@link ApiExpenseService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class ExpenseServiceDefinition extends Lambda implements Function2 {

    /**
     * retrofit on this object has to be assigned before Koin resolves this definition, because it
     * is read inside invoke.
     */
    public final SmartHsaApplication application;

    public ExpenseServiceDefinition(SmartHsaApplication application) {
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
        // UninitializedPropertyAccessException naming "retrofit", so control never reaches the
        // throw null.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }

        Object create = retrofit.create(ApiExpenseService.class);

        return (ApiExpenseService) create;
    }
}
