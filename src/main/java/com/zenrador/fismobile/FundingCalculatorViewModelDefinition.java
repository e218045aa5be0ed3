package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.jalletec.FundingCalculatorViewModel;
import app.service.AccessRightChecker;
import app.service.DependentService;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.ConditionsService;
import com.zenrador.fismobile.api.FundingCalculatorService;
import com.zenrador.fismobile.api.ParticipantService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Koin viewModel definition for {@link FundingCalculatorViewModel}.
 */
public final class FundingCalculatorViewModelDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final FundingCalculatorViewModelDefinition INSTANCE = new FundingCalculatorViewModelDefinition();

    public FundingCalculatorViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        qf.a_2 viewModelScope = (qf.a_2) view;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(viewModelScope, "$this$viewModel");

        Intrinsics.e(params, "it");

        // Seven lookups, evaluated left to right in constructor order: AccountsRepository,
        // FundingCalculatorService, EmployeeService, DependentService, ConditionsService,
        // AccessRightChecker, ParticipantService. Adding or reordering a constructor parameter
        // means changing this list to match.
        return new FundingCalculatorViewModel(viewModelScope.c(Reflection.a(AccountsRepository.class), null, null), viewModelScope.c(Reflection.a(FundingCalculatorService.class), null, null), viewModelScope.c(Reflection.a(EmployeeService.class), null, null), viewModelScope.c(Reflection.a(DependentService.class), null, null), viewModelScope.c(Reflection.a(ConditionsService.class), null, null), viewModelScope.c(Reflection.a(AccessRightChecker.class), null, null), viewModelScope.c(Reflection.a(ParticipantService.class), null, null));
    }
}
