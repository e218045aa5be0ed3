package com.zenrador.fismobile;

import com.zenrador.fismobile.api.employee.ApiEmployeeService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link ApiEmployeeService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class EmployeeServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public EmployeeServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Read once, so the null check and the create call use the same reference.
        Retrofit retrofit = this.application.retrofit;

        // application.retrofit must be assigned before ApiEmployeeService is first resolved.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("retrofit");
            // If Intrinsics.l returns, throw null raises NullPointerException, so create never
            // runs on null.
            throw null;
        }

        Object create = retrofit.create(ApiEmployeeService.class);

        return (ApiEmployeeService) create;
    }
}
