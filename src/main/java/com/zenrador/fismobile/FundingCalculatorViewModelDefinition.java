/*
 * Wires a FundingCalculatorViewModel from seven services found in the resolving scope. invoke
 * first rejects a null scope or parameter object. It then resolves AccountsRepository,
 * FundingCalculatorService, EmployeeService, DependentService, ConditionsService,
 * AccessRightChecker and ParticipantService, in the order the constructor takes them.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.jalletec.FundingCalculatorViewModel;
import app.service.AccessRightChecker;
import app.service.DependentService;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.ConditionsService;
import com.zenrador.fismobile.api.FundingCalculatorService;
import com.zenrador.fismobile.api.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link FundingCalculatorViewModel}.
 */
public final class FundingCalculatorViewModelDefinition extends Lambda implements Function2 {

    /**
     * No fields, so one shared instance serves every resolution.
     */
    public static final FundingCalculatorViewModelDefinition INSTANCE = new FundingCalculatorViewModelDefinition();

    public FundingCalculatorViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(params, "it");

        // Every lookup is unqualified and passes no parameters, so a missing definition for any of
        // the seven types stops construction. Java evaluates the arguments left to right, so the
        // services before the failing one will already have been resolved.
        return new FundingCalculatorViewModel(viewModelScope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(FundingCalculatorService.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(DependentService.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(ConditionsService.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}
