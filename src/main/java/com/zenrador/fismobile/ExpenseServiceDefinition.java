package com.zenrador.fismobile;

import com.zenrador.fismobile.api.expense.ApiExpenseService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link ApiExpenseService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class ExpenseServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public ExpenseServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Read once, so the check and the create call use the same reference.
        Retrofit retrofit = this.application.retrofit;

        // Precondition: application.retrofit is assigned before the first resolution of
        // ApiExpenseService.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("retrofit");
            // If Intrinsics.l returns, throw null still raises NullPointerException, so execution
            // never reaches create.
            throw null;
        }

        Object create = retrofit.create(ApiExpenseService.class);

        return (ApiExpenseService) create;
    }
}
