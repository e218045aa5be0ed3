/*
 * Builds an AccountActivityRepository from the transactions API service and the accounts
 * repository, both resolved from the Koin scope. The definition parameters are unused.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountActivityRepository;
import accountactivity2.AccountsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransactionsRepositoryFactory extends Lambda implements Function2 {
    public static final TransactionsRepositoryFactory instance = new TransactionsRepositoryFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // The API service is looked up before the accounts repository. A missing definition for
        // either stops the call with a Koin exception, and no repository is built.
        return new AccountActivityRepository((ApiTransactionsService) scope.get(Reflection.getOrCreateKotlinClass(ApiTransactionsService.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }

    public TransactionsRepositoryFactory() {
        super(2);
    }
}
