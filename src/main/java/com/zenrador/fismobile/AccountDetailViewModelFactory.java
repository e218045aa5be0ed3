/*
 * Builds an InvestmentDetailsLoader for a Koin view model definition. invoke casts its two
 * arguments to the scope and the definition parameters, gets the Account out of the parameters
 * through ValueResolver, and pairs it with the scope's AccountsRepository.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.accounts.viewmodel.InvestmentDetailsLoader;
import app.support.ValueResolver;
import com.zenrador.fismobile.model.account.Account;

public final class AccountDetailViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccountDetailViewModelFactory INSTANCE = new AccountDetailViewModelFactory();

    public AccountDetailViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // If the resolved value is not an Account, the cast throws ClassCastException before any
        // repository lookup.
        Account accountArg = (Account) ValueResolver.resolve(receiver, "$this$viewModel", it, "$dstr$account");
        // The repository is looked up by class only, with no qualifier and no parameters.
        return new InvestmentDetailsLoader((AccountsRepository) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), accountArg);
    }
}
