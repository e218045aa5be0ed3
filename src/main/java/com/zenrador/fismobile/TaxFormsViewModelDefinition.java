/*
 * Creates a TaxFormsViewModel from three collaborators in the resolving scope: the HSA tax forms
 * service, its gateway counterpart and the accounts repository. invoke rejects a null scope or
 * parameter object, then resolves them by class in the order the constructor expects.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.viewmodel.opportunity.TaxFormsViewModel;
import com.zenrador.fismobile.api.HSATaxFormsService;
import com.zenrador.fismobile.api.HSATaxFormsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link TaxFormsViewModel}.
 */
public final class TaxFormsViewModelDefinition extends Lambda implements Function2 {

    /**
     * Holds no fields, so one shared instance is enough.
     */
    public static final TaxFormsViewModelDefinition INSTANCE = new TaxFormsViewModelDefinition();

    public TaxFormsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(params, "it");

        // Every lookup is unqualified and cast to its declared type, so a missing definition fails
        // resolution, and a wrongly typed one throws ClassCastException before the constructor
        // runs.
        return new TaxFormsViewModel((HSATaxFormsService) viewModelScope.get(Reflection.getOrCreateKotlinClass(HSATaxFormsService.class), null, null), (HSATaxFormsServiceGateway) viewModelScope.get(Reflection.getOrCreateKotlinClass(HSATaxFormsServiceGateway.class), null, null), (AccountsRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
