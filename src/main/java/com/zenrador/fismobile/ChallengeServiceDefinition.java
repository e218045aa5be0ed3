package com.zenrador.fismobile;

import app.service.ChallengeService;
import com.zenrador.fismobile.api.challenge.ApiChallengeService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Single definition of {@link ChallengeService}, built from the injected {@link ApiChallengeService}.
 */
public final class ChallengeServiceDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final ChallengeServiceDefinition INSTANCE = new ChallengeServiceDefinition();

    public ChallengeServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Only ApiChallengeService is passed. If its lookup throws, no ChallengeService is created
        // and the exception leaves invoke.
        return new ChallengeService(single2.c(Reflection.a(ApiChallengeService.class), null, null));
    }
}
