/*
 * Creates a StatementsViewModel from three collaborators taken from the resolving scope: the HSA
 * statements service, its gateway counterpart and the accounts repository. invoke first rejects a
 * null scope or parameter object, then resolves the three by class in constructor order.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.viewmodel.opportunity.StatementsViewModel;
import com.zenrador.fismobile.api.HSAStatementsService;
import com.zenrador.fismobile.api.HSAStatementsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link StatementsViewModel}.
 */
public final class StatementsViewModelDefinition extends Lambda implements Function2 {

    /**
     * No state, so one instance is shared across resolutions.
     */
    public static final StatementsViewModelDefinition INSTANCE = new StatementsViewModelDefinition();

    public StatementsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(params, "it");

        // Each result is cast to its declared type, so a definition registered under one of these
        // classes that returns some other type fails here with ClassCastException. A missing
        // unqualified definition fails the lookup itself.
        return new StatementsViewModel((HSAStatementsService) viewModelScope.get(Reflection.getOrCreateKotlinClass(HSAStatementsService.class), null, null), (HSAStatementsServiceGateway) viewModelScope.get(Reflection.getOrCreateKotlinClass(HSAStatementsServiceGateway.class), null, null), (AccountsRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
