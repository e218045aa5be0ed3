/*
 * Assembles the EmployeeService from two lower-level clients. invoke null-checks its scope and
 * parameters, then resolves ApiEmployeeService and EmployeeApiServiceGateway from that scope and
 * passes them in that order.
 */
package com.zenrador.fismobile;

import app.service.EmployeeService;
import com.zenrador.fismobile.api.employee.ApiEmployeeService;
import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Single definition of {@link EmployeeService}, built from the injected
 * {@link ApiEmployeeService} and {@link EmployeeApiServiceGateway}.
 */
public final class EmployeeGatewayDefinition extends Lambda implements Function2 {

    /**
     * Holds no fields, so a single shared instance is enough.
     */
    public static final EmployeeGatewayDefinition INSTANCE = new EmployeeGatewayDefinition();

    public EmployeeGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope single2 = (org.koin.core.scope.Scope) single;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(single2, "$this$single");

        Intrinsics.checkNotNullParameter(params, "it");

        // Each lookup uses the class alone with no qualifier or parameters, so a missing
        // definition for either type makes resolution fail before the constructor runs.
        return new EmployeeService(single2.get(Reflection.getOrCreateKotlinClass(ApiEmployeeService.class), null, null), single2.get(Reflection.getOrCreateKotlinClass(EmployeeApiServiceGateway.class), null, null));
    }
}
