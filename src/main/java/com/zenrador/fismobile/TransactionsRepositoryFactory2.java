/*
 * Serves a Koin factory definition that creates a PaymentsRepository around the
 * ApiTransactionsService found in the scope. Because it is a factory, every call builds a new
 * repository, while the shared INSTANCE holds no state.
 */
package com.zenrador.fismobile;

import accountactivity2.PaymentsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;

public final class TransactionsRepositoryFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TransactionsRepositoryFactory2 INSTANCE = new TransactionsRepositoryFactory2();

    public TransactionsRepositoryFactory2() {
        super(2);
    }

    @Override
    public Object invoke(Object factory, Object parameterList) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) factory;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameterList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        // These checks throw NullPointerException on null; the parameters play no further part.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The service is resolved unqualified, by its class only.
        return new PaymentsRepository((ApiTransactionsService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiTransactionsService.class), null, null));
    }
}
