/*
 * Builds a TransactionDetailViewModel over the TransactionsRepository resolved by type from the
 * Koin scope, ignoring the definition parameters.
 */
package com.zenrador.fismobile;

import accountactivity2.TransactionsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.transaction.TransactionDetailViewModel;

public final class TransactionsViewModelProvider extends Lambda implements Function2 {
    public static final TransactionsViewModelProvider instance = new TransactionsViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // A new view model is created on each call, while the repository is whatever instance the
        // scope returns for that type.
        return new TransactionDetailViewModel((TransactionsRepository) scope.get(Reflection.getOrCreateKotlinClass(TransactionsRepository.class), null, null));
    }

    public TransactionsViewModelProvider() {
        super(2);
    }
}
