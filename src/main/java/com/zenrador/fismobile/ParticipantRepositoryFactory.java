/*
 * Backs a Koin factory definition that returns a new OpportunityRepository on each call. The
 * repository is built from the ParticipantService resolved from the scope, despite the class name.
 */
package com.zenrador.fismobile;

import accountactivity2.OpportunityRepository;
import com.zenrador.fismobile.api.ParticipantService;

public final class ParticipantRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ParticipantRepositoryFactory INSTANCE = new ParticipantRepositoryFactory();

    public ParticipantRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object factory, Object parameterList) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) factory;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameterList;
        // Both checks throw NullPointerException on null. The parameter list is otherwise ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ParticipantService is resolved by class alone, so it needs an unqualified definition in
        // the graph.
        return new OpportunityRepository((ParticipantService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}
