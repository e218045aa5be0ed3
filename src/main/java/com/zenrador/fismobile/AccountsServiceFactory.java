/*
 * Creates the accounts repository from two API services resolved by type from the calling Koin
 * scope. The definition parameters passed as invoke's second argument are ignored.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import com.zenrador.fismobile.api.SmaAccountsService;
import com.zenrador.fismobile.api.account.ApiAccountsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountsServiceFactory extends Lambda implements Function2 {
    public static final AccountsServiceFactory instance = new AccountsServiceFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // ApiAccountsService is resolved and passed first and SmaAccountsService second, in the
        // repository constructor's argument order.
        return new AccountsRepository((ApiAccountsService) scope.get(Reflection.getOrCreateKotlinClass(ApiAccountsService.class), null, null), (SmaAccountsService) scope.get(Reflection.getOrCreateKotlinClass(SmaAccountsService.class), null, null));
    }

    public AccountsServiceFactory() {
        super(2);
    }
}
