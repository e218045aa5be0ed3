/*
 * Creates the TwoFaAuthService as a Koin single from four collaborators in the resolving scope,
 * after rejecting a null scope or parameter object.
 */
package com.zenrador.fismobile;

import app.service.DefaultAccountActivityRepositories;
import app.service.DeviceParametersProvider;
import app.service.TwoFaAuthService;
import com.zenrador.fismobile.api.TwoFaAuthApiService;
import com.zenrador.fismobile.api.user.ApiUserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * "Two factor authentication" specific service
 */
public final class TwoFaAuthDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so this one instance is the lambda handed to Koin.
     */
    public static final TwoFaAuthDefinition INSTANCE = new TwoFaAuthDefinition();

    public TwoFaAuthDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope single2 = (org.koin.core.scope.Scope) single;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(single2, "$this$single");

        Intrinsics.checkNotNullParameter(params, "it");

        // Arguments are resolved left to right in constructor order: device parameters provider,
        // default account activity repositories, two-factor API service, user API service. All
        // four are unqualified lookups, so if a later one fails, the earlier lookups have already
        // run.
        return new TwoFaAuthService(single2.get(Reflection.getOrCreateKotlinClass(DeviceParametersProvider.class), null, null), single2.get(Reflection.getOrCreateKotlinClass(DefaultAccountActivityRepositories.class), null, null), single2.get(Reflection.getOrCreateKotlinClass(TwoFaAuthApiService.class), null, null), single2.get(Reflection.getOrCreateKotlinClass(ApiUserService.class), null, null));
    }
}
