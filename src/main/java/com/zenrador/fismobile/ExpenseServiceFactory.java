/*
 * Builds an ExpenseRepository around the ApiExpenseService that the Koin scope supplies. The
 * definition parameters are not read.
 */
package com.zenrador.fismobile;

import accountactivity2.ExpenseRepository;
import com.zenrador.fismobile.api.expense.ApiExpenseService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ExpenseServiceFactory extends Lambda implements Function2 {
    public static final ExpenseServiceFactory instance = new ExpenseServiceFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // If no ApiExpenseService is defined, scope.get throws, so the repository is never
        // constructed in that case.
        return new ExpenseRepository((ApiExpenseService) scope.get(Reflection.getOrCreateKotlinClass(ApiExpenseService.class), null, null));
    }

    public ExpenseServiceFactory() {
        super(2);
    }
}
