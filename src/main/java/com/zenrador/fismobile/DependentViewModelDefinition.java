package com.zenrador.fismobile;

import app.jalletec.FundingCalculatorEditConditionsViewModel;
import app.support.ValueResolver;
import com.zenrador.fismobile.api.ConditionsService;
import com.zenrador.fismobile.model.profile.Dependent;
import ob.Function2;
import app.util2.Lambda;
import app.util2.Reflection;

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
        qf.a_2 viewModelScope = (qf.a_2) view;

        of.a_2 params = (of.a_2) it;

        // The label lists the parameters in the order they are read below: dependent,
        // participantFirstName, allowSubmitIfConditionsEmpty.
        Dependent dependent = (Dependent) ValueResolver.resolve(viewModelScope, "$this$viewModel", params, "$dstr$dependent$participantFirstName$allowSubmitIfConditionsEmpty");

        // The String cast accepts null.
        String participantFirstName = (String) params.b();

        // Index 2 is the third entry, the flag. A null there throws NullPointerException when
        // unboxed to boolean, and a non-Boolean throws ClassCastException.
        boolean allowConditionsEmpty = (Boolean) params.c(2);

        return new FundingCalculatorEditConditionsViewModel(viewModelScope.c(Reflection.a(ConditionsService.class), null, null), dependent, participantFirstName, allowConditionsEmpty);
    }
}
