package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.viewmodel.opportunity.TaxFormsViewModel;
import com.zenrador.fismobile.api.HSATaxFormsService;
import com.zenrador.fismobile.api.HSATaxFormsServiceGateway;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Koin viewModel definition for {@link TaxFormsViewModel}.
 */
public final class TaxFormsViewModelDefinition extends Lambda implements Function2 {

    public static final TaxFormsViewModelDefinition INSTANCE = new TaxFormsViewModelDefinition();

    public TaxFormsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        qf.a_2 viewModelScope = (qf.a_2) view;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(viewModelScope, "$this$viewModel");

        Intrinsics.e(params, "it");

        // The service, then the gateway, then AccountsRepository, in constructor order.
        // StatementsViewModelDefinition has the same shape with the statements service and
        // gateway.
        return new TaxFormsViewModel(viewModelScope.c(Reflection.a(HSATaxFormsService.class), null, null), viewModelScope.c(Reflection.a(HSATaxFormsServiceGateway.class), null, null), viewModelScope.c(Reflection.a(AccountsRepository.class), null, null));
    }
}
