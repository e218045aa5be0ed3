/*
 * Creates a TransactionsRepository around the ApiTransactionsService resolved from the Koin scope.
 * TransactionsRepositoryFactory resolves the same service type for the account activity
 * repository.
 */
package com.zenrador.fismobile;

import accountactivity2.TransactionsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransactionsServiceFactory extends Lambda implements Function2 {
    public static final TransactionsServiceFactory instance = new TransactionsServiceFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // The definition parameters in o2 are never read, so this factory builds the same way
        // whatever a caller passes.
        return new TransactionsRepository((ApiTransactionsService) scope.get(Reflection.getOrCreateKotlinClass(ApiTransactionsService.class), null, null));
    }

    public TransactionsServiceFactory() {
        super(2);
    }
}
