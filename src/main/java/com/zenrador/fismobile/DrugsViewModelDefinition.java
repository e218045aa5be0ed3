package com.zenrador.fismobile;

import com.zenrador.fismobile.api.DrugsService;
import com.zenrador.fismobile.api.ParticipantService;
import app.service.LocationFinder;
import app.viewmodel.drug.DrugsViewModel;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Koin viewModel definition for {@link DrugsViewModel}.
 */
public final class DrugsViewModelDefinition extends Lambda implements Function2 {

    /**
     * Holds no state, so one shared instance serves every resolution.
     */
    public static final DrugsViewModelDefinition INSTANCE = new DrugsViewModelDefinition();

    public DrugsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        qf.a_2 viewModelScope = (qf.a_2) view;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(viewModelScope, "$this$viewModel");

        Intrinsics.e(params, "it");

        // Arguments are evaluated left to right, so if the DrugsService lookup throws, the later
        // two never run. Their order must match the DrugsViewModel constructor.
        return new DrugsViewModel(viewModelScope.c(Reflection.a(DrugsService.class), null, null), viewModelScope.c(Reflection.a(ParticipantService.class), null, null), viewModelScope.c(Reflection.a(LocationFinder.class), null, null));
    }
}
