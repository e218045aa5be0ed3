/*
 * Creates a ChallengeViewModel from a user name passed as a definition parameter and a
 * LoginService taken from the scope. The user name is extracted through ValueResolver.resolve,
 * which also receives the receiver and destructuring names.
 */
package com.zenrador.fismobile;

import app.challenge.login.ChallengeViewModel;
import app.service.LoginService;
import app.support.ValueResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link ChallengeViewModel}. Passes the string definition parameter into the view model.
 */
public final class ParamsViewModelDefinition extends Lambda implements Function2 {

    public static final ParamsViewModelDefinition INSTANCE = new ParamsViewModelDefinition();

    public ParamsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        // The result is cast to String, so a parameter of another type throws ClassCastException
        // here, while a null one passes through to the constructor.
        String userName = (String) ValueResolver.resolve(viewModelScope, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters) it, "$dstr$params");

        return new ChallengeViewModel(userName, viewModelScope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
