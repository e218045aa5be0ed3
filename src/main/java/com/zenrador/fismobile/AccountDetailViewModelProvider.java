/*
 * Builds an account view model for one account. invoke first resolves the account from the
 * definition parameters, then combines it with the Android application and the accounts
 * repository, both looked up in the same Koin scope.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.account.AccountViewModel;
import app.support.ValueResolver;
import com.zenrador.fismobile.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountDetailViewModelProvider extends Lambda implements Function2 {
    public static final AccountDetailViewModelProvider instance = new AccountDetailViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // The account is the first definition parameter.
        Account account = (Account) ValueResolver.resolve(scope, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters) o2, "$dstr$account");
        // Both lookups go through the scope passed in. The call fails if Koin was given no Android
        // application or has no AccountsRepository definition.
        return new AccountViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), account);
    }

    public AccountDetailViewModelProvider() {
        super(2);
    }
}
