/*
 * Builds a SignUpViewModel for a Koin view model definition. After null-checking the scope and
 * parameter list, invoke resolves SignUpService, PasswordService and LoginService from the scope
 * and passes them in that order.
 */
package com.zenrador.fismobile;

import signup.SignUpViewModel;
import app.service.LoginService;
import service.PasswordService;
import service.SignUpService;

public final class ServicesViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServicesViewModelFactory INSTANCE = new ServicesViewModelFactory();

    public ServicesViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // The parameter list is checked but unused, so the view model can be requested without
        // parameters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each service is looked up by class with no qualifier. A lookup that fails stops the
        // construction.
        return new SignUpViewModel((SignUpService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SignUpService.class), null, null), (PasswordService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PasswordService.class), null, null), (LoginService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
