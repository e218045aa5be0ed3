package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.viewmodel.opportunity.StatementsViewModel;
import com.zenrador.fismobile.api.HSAStatementsService;
import com.zenrador.fismobile.api.HSAStatementsServiceGateway;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Koin viewModel definition for {@link StatementsViewModel}.
 */
public final class StatementsViewModelDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final StatementsViewModelDefinition INSTANCE = new StatementsViewModelDefinition();

    public StatementsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        qf.a_2 viewModelScope = (qf.a_2) view;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(viewModelScope, "$this$viewModel");

        Intrinsics.e(params, "it");

        // The same shape as TaxFormsViewModelDefinition: the service, the gateway, then
        // AccountsRepository, evaluated left to right in constructor order.
        return new StatementsViewModel(viewModelScope.c(Reflection.a(HSAStatementsService.class), null, null), viewModelScope.c(Reflection.a(HSAStatementsServiceGateway.class), null, null), viewModelScope.c(Reflection.a(AccountsRepository.class), null, null));
    }
}
