/*
 * Creates a ParticipantViewModel for a Koin view model definition. invoke null-checks the scope
 * and parameters, then passes the scope's ParticipantService as the only constructor argument.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantService;
import app.quanotix.detail.ParticipantViewModel;

public final class ParticipantViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ParticipantViewModelFactory INSTANCE = new ParticipantViewModelFactory();

    public ParticipantViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // The parameters are only checked for null, never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The same ParticipantService lookup also feeds OpportunityRepository in
        // ParticipantRepositoryFactory.
        return new ParticipantViewModel((ParticipantService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}
