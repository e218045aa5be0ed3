/*
 * Builds the web view AccountsViewModel from the application passed to the constructor, plus the
 * authentication provider and accounts repository that Koin resolves on each call. The definition
 * parameters are unused.
 */
package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.webview.AccountsViewModel;
import app.service.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ExpenseViewModelProvider extends Lambda implements Function2 {
    /**
     * Captured once at construction and handed to every view model this provider creates.
     */
    public final SmartHsaApplication application;

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        return new AccountsViewModel(this.application, (AuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }

    public ExpenseViewModelProvider(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
