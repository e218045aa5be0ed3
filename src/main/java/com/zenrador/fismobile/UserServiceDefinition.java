/*
 * Wraps the ApiUserService client in a UserService. invoke null-checks the scope and parameters,
 * resolves ApiUserService by class from that scope and passes it to the constructor.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.user.ApiUserService;
import app.service.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Single definition of {@link UserService}, built from the injected {@link ApiUserService}.
 */
public final class UserServiceDefinition extends Lambda implements Function2 {

    /**
     * Holds no fields, so a single shared instance serves as the definition.
     */
    public static final UserServiceDefinition INSTANCE = new UserServiceDefinition();

    public UserServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope single2 = (org.koin.core.scope.Scope) single;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(single2, "$this$single");

        Intrinsics.checkNotNullParameter(params, "it");

        // Fails unless an unqualified ApiUserService definition is visible from the scope.
        // TwoFaAuthDefinition resolves the same type.
        return new UserService(single2.get(Reflection.getOrCreateKotlinClass(ApiUserService.class), null, null));
    }
}
