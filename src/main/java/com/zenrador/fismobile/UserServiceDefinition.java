package com.zenrador.fismobile;

import com.zenrador.fismobile.api.user.ApiUserService;
import app.service.UserService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Single definition of {@link UserService}, built from the injected {@link ApiUserService}.
 */
public final class UserServiceDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so the one shared instance serves every call.
     */
    public static final UserServiceDefinition INSTANCE = new UserServiceDefinition();

    public UserServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Only ApiUserService feeds UserService. If that lookup throws, the exception leaves
        // invoke and no UserService is built.
        return new UserService(single2.c(Reflection.a(ApiUserService.class), null, null));
    }
}
