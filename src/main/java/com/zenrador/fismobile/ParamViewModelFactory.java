/*
 * Builds a ChallengeViewModel for a Koin view model definition. It combines a String taken from
 * the definition parameters through ValueResolver with the ChallengeService and LoginService
 * resolved from the scope.
 */
package com.zenrador.fismobile;

import app.service.ChallengeService;
import app.service.LoginService;
import app.support.ValueResolver;
import signup.ChallengeViewModel;

public final class ParamViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ParamViewModelFactory INSTANCE = new ParamViewModelFactory();

    public ParamViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object viewModel, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) viewModel;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A non-String value fails this cast with ClassCastException, while a null passes the cast
        // unchanged.
        String userId = (String) ValueResolver.resolve(receiver, "$this$viewModel", it, "$dstr$params");
        // Arguments go in the order string, challenge service, login service, and both services
        // are looked up unqualified.
        return new ChallengeViewModel(userId, (ChallengeService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChallengeService.class), null, null), (LoginService) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
