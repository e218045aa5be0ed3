package com.zenrador.fismobile;

import app.service.EmployeeService;
import com.zenrador.fismobile.api.employee.ApiEmployeeService;
import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Single definition of {@link EmployeeService}, built from the injected
 * {@link ApiEmployeeService} and {@link EmployeeApiServiceGateway}.
 */
public final class EmployeeGatewayDefinition extends Lambda implements Function2 {

    public static final EmployeeGatewayDefinition INSTANCE = new EmployeeGatewayDefinition();

    public EmployeeGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // ApiEmployeeService comes first, then EmployeeApiServiceGateway, in constructor order.
        // Both are looked up through single2, and a failure in the first skips the second.
        return new EmployeeService(single2.c(Reflection.a(ApiEmployeeService.class), null, null), single2.c(Reflection.a(EmployeeApiServiceGateway.class), null, null));
    }
}
