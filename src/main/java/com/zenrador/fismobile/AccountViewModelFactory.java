/*
 * Creates a CoveragePeriodLoader for a Koin view model definition. It takes the Account from the
 * definition parameters through ValueResolver and the AccountsRepository from the scope.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.accounts.viewmodel.CoveragePeriodLoader;
import app.support.ValueResolver;
import com.zenrador.fismobile.model.account.Account;

public final class AccountViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    public AccountViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A value that is not an Account fails this cast with ClassCastException.
        Account accountArg = (Account) ValueResolver.resolve(receiver, "$this$viewModel", it, "$dstr$account");
        // The loader takes the account first and the repository second, the reverse of
        // InvestmentDetailsLoader.
        return new CoveragePeriodLoader(accountArg, (AccountsRepository) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
