/*
 * Creates an ExpenseSummaryViewModel over both the expense and the accounts repositories, each
 * taken from the Koin scope without a qualifier. The definition parameters are not used.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import accountactivity2.ExpenseRepository;
import expense.ExpenseSummaryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PairedViewModelProvider extends Lambda implements Function2 {
    public static final PairedViewModelProvider instance = new PairedViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // Both repositories come from the scope Koin passes in, so they are whichever instances
        // that scope holds for those types.
        return new ExpenseSummaryViewModel((ExpenseRepository) scope.get(Reflection.getOrCreateKotlinClass(ExpenseRepository.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }

    public PairedViewModelProvider() {
        super(2);
    }
}
