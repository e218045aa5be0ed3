/*
 * Produces a ReceiptUploadViewModel from the application held in the field and a ReceiptService
 * resolved from the Koin scope. The definition parameters go unused.
 */
package com.zenrador.fismobile;

import app.service.ReceiptService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.receipt3.ReceiptUploadViewModel;

public final class AccountsViewModelProvider extends Lambda implements Function2 {
    /**
     * Set once by the constructor, so every call of invoke passes this same application to the new
     * view model.
     */
    public final SmartHsaApplication application;

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        return new ReceiptUploadViewModel(this.application, (ReceiptService) scope.get(Reflection.getOrCreateKotlinClass(ReceiptService.class), null, null));
    }

    public AccountsViewModelProvider(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
