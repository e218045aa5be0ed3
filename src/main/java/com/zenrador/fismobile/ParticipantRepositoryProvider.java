/*
 * Builds a ParticipantViewModel around the ParticipantService resolved from the Koin scope, and
 * ignores the definition parameters. ParticipantViewModelProvider builds the same type the same
 * way.
 */
package com.zenrador.fismobile;

import app.quanotix.detail.ParticipantViewModel;
import com.zenrador.fismobile.api.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ParticipantRepositoryProvider extends Lambda implements Function2 {
    public static final ParticipantRepositoryProvider instance = new ParticipantRepositoryProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // Each invoke returns a new view model, while the service is whatever the scope resolves
        // for that type at call time.
        return new ParticipantViewModel((ParticipantService) scope.get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }

    public ParticipantRepositoryProvider() {
        super(2);
    }
}
