package com.zenrador.fismobile;

import app.challenge.login.ChallengeViewModel;
import app.service.LoginService;
import app.support.ValueResolver;
import ob.Function2;
import app.util2.Lambda;
import app.util2.Reflection;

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
        qf.a_2 viewModelScope = (qf.a_2) view;

        // The cast lets null through but throws ClassCastException if the first parameter is not a
        // String.
        String userName = (String) ValueResolver.resolve(viewModelScope, "$this$viewModel", (of.a_2) it, "$dstr$params");

        // userName stays first, matching ChallengeViewModel's parameter order.
        return new ChallengeViewModel(userName, viewModelScope.c(Reflection.a(LoginService.class), null, null));
    }
}
