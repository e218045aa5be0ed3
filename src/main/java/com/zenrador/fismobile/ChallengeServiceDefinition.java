/*
 * Wraps the API-level challenge client in a ChallengeService. invoke checks the scope and
 * parameters for null, resolves ApiChallengeService from that scope by class, and passes it to the
 * constructor.
 */
package com.zenrador.fismobile;

import app.service.ChallengeService;
import com.zenrador.fismobile.api.challenge.ApiChallengeService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Single definition of {@link ChallengeService}, built from the injected {@link ApiChallengeService}.
 */
public final class ChallengeServiceDefinition extends Lambda implements Function2 {

    /**
     * Holds no state, so this single instance is reused as the definition lambda.
     */
    public static final ChallengeServiceDefinition INSTANCE = new ChallengeServiceDefinition();

    public ChallengeServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope single2 = (org.koin.core.scope.Scope) single;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(single2, "$this$single");

        Intrinsics.checkNotNullParameter(params, "it");

        // Resolution fails unless an unqualified ApiChallengeService definition is reachable from
        // this scope.
        return new ChallengeService(single2.get(Reflection.getOrCreateKotlinClass(ApiChallengeService.class), null, null));
    }
}
