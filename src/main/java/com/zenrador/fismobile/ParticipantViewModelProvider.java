/*
 * Creates a ParticipantViewModel from the ParticipantService in the Koin scope, with the
 * definition parameters unused. Its body matches ParticipantRepositoryProvider, so a change to the
 * view model's constructor must be made in both.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.quanotix.detail.ParticipantViewModel;

public final class ParticipantViewModelProvider extends Lambda implements Function2 {
    public static final ParticipantViewModelProvider instance = new ParticipantViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        return new ParticipantViewModel((ParticipantService) scope.get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }

    public ParticipantViewModelProvider() {
        // Arity 2 matches the two arguments Koin passes: the scope and the definition parameters.
        super(2);
    }
}
