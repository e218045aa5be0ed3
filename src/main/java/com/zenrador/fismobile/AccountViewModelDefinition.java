/*
 * Builds an ActionRequiredAccountActivityLoader whenever Koin's viewModel DSL asks for one. invoke
 * receives the resolving scope and the definition parameters and rejects either being null. It
 * then fetches the account activity repository and the accounts repository from that scope and
 * hands them to the constructor in that order.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountActivityRepository;
import accountactivity2.AccountsRepository;
import app.accountactivity.ActionRequiredAccountActivityLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link ActionRequiredAccountActivityLoader}.
 */
public final class AccountViewModelDefinition extends Lambda implements Function2 {

    /**
     * Holds no fields, so this one shared instance can serve as the definition lambda for every
     * resolution.
     */
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(params, "it");

        // Both lookups go by class alone, with a null qualifier and null parameters, so each
        // repository needs an unqualified definition visible from this scope.
        return new ActionRequiredAccountActivityLoader(viewModelScope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), viewModelScope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
