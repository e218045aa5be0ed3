/*
 * Produces a DependentEditorViewModel for a Koin view model definition. invoke checks that the
 * scope and parameters are not null, then fills all five constructor arguments from the scope:
 * Application, DependentService, EmployeeService, CardsService and AccessRightChecker.
 */
package com.zenrador.fismobile;

import android.app.Application;
import app.profile.viewmodel.DependentEditorViewModel;
import app.service.AccessRightChecker;
import app.service.CardsService;
import app.service.DependentService;
import app.service.EmployeeService;

public final class ApplicationViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApplicationViewModelFactory INSTANCE = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // checkNotNullParameter throws NullPointerException carrying the given label when the
        // value is null. The parameter list is checked here but never read afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in constructor order, each by class with no qualifier. If
        // any one cannot be resolved, the view model is never built.
        return new DependentEditorViewModel((Application) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null), (DependentService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DependentService.class), null, null), (EmployeeService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null), (CardsService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardsService.class), null, null), (AccessRightChecker) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
    }
}
