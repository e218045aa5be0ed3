/*
 * Returns a fresh QuanoTixViewModel for a Koin view model definition. invoke casts and null-checks
 * its scope and parameter list but reads neither, and the shared INSTANCE keeps no state between
 * calls.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.QuanoTixViewModel;

public final class EmptyViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();

    public EmptyViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null scope or parameter list still fails here with NullPointerException, even though
        // neither is used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // QuanoTixViewModel takes no dependencies, though both arguments still go through pb.i_2.e
        // first.
        return new QuanoTixViewModel();
    }
}
