package com.zenrador.fismobile;

import accountactivity2.AccountActivityRepository;
import accountactivity2.AccountsRepository;
import app.accountactivity.AllAccountActivityLoader;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Koin viewModel definition for {@link AllAccountActivityLoader}.
 */
public final class SessionViewModelDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        qf.a_2 viewModelScope = (qf.a_2) view;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(viewModelScope, "$this$viewModel");

        Intrinsics.e(params, "it");

        // AccountActivityRepository comes before AccountsRepository, matching the loader's
        // constructor. AccountViewModelDefinition passes the same pair in the same order.
        return new AllAccountActivityLoader(viewModelScope.c(Reflection.a(AccountActivityRepository.class), null, null), viewModelScope.c(Reflection.a(AccountsRepository.class), null, null));
    }
}
