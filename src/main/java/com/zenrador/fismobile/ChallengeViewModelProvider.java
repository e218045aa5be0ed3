/*
 * Creates an EmailViewModel whose only dependency, an EmployeeService, is resolved by type from
 * the Koin scope passed as invoke's first argument. The second argument is not used.
 */
package com.zenrador.fismobile;

import app.viewmodel.opportunity.EmailViewModel;
import app.service.EmployeeService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ChallengeViewModelProvider extends Lambda implements Function2 {
    public static final ChallengeViewModelProvider instance = new ChallengeViewModelProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        return new EmailViewModel((EmployeeService) scope.get(Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null));
    }

    public ChallengeViewModelProvider() {
        // Arity 2 tells the Kotlin runtime this lambda takes two arguments, matching Function2.
        super(2);
    }
}
