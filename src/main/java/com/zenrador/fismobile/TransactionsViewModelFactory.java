/*
 * Creates a TransactionsViewModel for a Koin view model definition. invoke resolves a
 * TransactionsRepository and a TransactionsServiceGateway from the scope and passes them in that
 * order, after checking that the scope and parameters are not null.
 */
package com.zenrador.fismobile;

import accountactivity2.TransactionsRepository;
import app.accountactivity.TransactionsViewModel;
import com.zenrador.fismobile.api.TransactionsServiceGateway;

public final class TransactionsViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TransactionsViewModelFactory INSTANCE = new TransactionsViewModelFactory();

    public TransactionsViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // The parameter list is not read after this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use the class alone, with no qualifier and no parameters. The repository is
        // looked up first, so its failure stops the call before the gateway is resolved.
        return new TransactionsViewModel((TransactionsRepository) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionsRepository.class), null, null), (TransactionsServiceGateway) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionsServiceGateway.class), null, null));
    }
}
