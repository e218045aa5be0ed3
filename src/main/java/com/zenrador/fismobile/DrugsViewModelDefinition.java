/*
 * Builds a DrugsViewModel for Koin's viewModel DSL. After rejecting a null scope or parameter
 * object, invoke resolves DrugsService, ParticipantService and LocationFinder from the scope by
 * class. It passes them positionally to the constructor.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.DrugsService;
import com.zenrador.fismobile.api.ParticipantService;
import app.service.LocationFinder;
import app.viewmodel.drug.DrugsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link DrugsViewModel}.
 */
public final class DrugsViewModelDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves as the definition lambda.
     */
    public static final DrugsViewModelDefinition INSTANCE = new DrugsViewModelDefinition();

    public DrugsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(params, "it");

        // None of the three lookups uses a qualifier or parameters, so each type must have an
        // unqualified definition visible from the scope. The first missing one stops construction.
        return new DrugsViewModel(viewModelScope.get(Reflection.getOrCreateKotlinClass(DrugsService.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null));
    }
}
