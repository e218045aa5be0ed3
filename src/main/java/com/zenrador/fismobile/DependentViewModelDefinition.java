/*
 * Builds a FundingCalculatorEditConditionsViewModel from three positional definition parameters
 * plus a ConditionsService taken from the scope. The first parameter comes back through
 * ValueResolver.resolve, the second through component2 and the third through get(2). Callers must
 * therefore pass them in the order dependent, participant first name, allow-empty flag.
 */
package com.zenrador.fismobile;

import app.jalletec.FundingCalculatorEditConditionsViewModel;
import app.support.ValueResolver;
import com.zenrador.fismobile.api.ConditionsService;
import com.zenrador.fismobile.model.profile.Dependent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link FundingCalculatorEditConditionsViewModel}, built from the
 * dependent, participant first name and allow-submit flag passed as definition parameters.
 */
public final class DependentViewModelDefinition extends Lambda implements Function2 {

    public static final DependentViewModelDefinition INSTANCE = new DependentViewModelDefinition();

    public DependentViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Dependent dependent = (Dependent) ValueResolver.resolve(viewModelScope, "$this$viewModel", params, "$dstr$dependent$participantFirstName$allowSubmitIfConditionsEmpty");

        // The cast checks only the type, so a null second parameter reaches the constructor as
        // null.
        String participantFirstName = (String) params.component2();

        // Index 2 is the third parameter. It is cast to Boolean and unboxed, so a null there
        // throws NullPointerException and a non-Boolean value throws ClassCastException.
        boolean allowConditionsEmpty = (Boolean) params.get(2);

        return new FundingCalculatorEditConditionsViewModel(viewModelScope.get(Reflection.getOrCreateKotlinClass(ConditionsService.class), null, null), dependent, participantFirstName, allowConditionsEmpty);
    }
}
