/*
 * Assembles the login service from seven collaborators. Each is fetched by type from the Koin
 * scope with no qualifier or parameters, and the definition parameters passed to invoke are
 * ignored. The static instance holds no state, so one object can be reused wherever this factory
 * is registered.
 */
package com.zenrador.fismobile;

import accountactivity2.OpportunityRepository;
import app.service.AuthenticationProvider;
import app.service.DeviceParametersProvider;
import app.service.EmployeeService;
import app.service.LoginService;
import com.zenrador.fismobile.api.challenge.ApiChallengeService;
import com.zenrador.fismobile.api.handshake.ApiHandshakeService;
import com.zenrador.fismobile.api.user.ApiUserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AuthRepositoryProvider extends Lambda implements Function2 {
    public static final AuthRepositoryProvider instance = new AuthRepositoryProvider();

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        // The lookups run left to right in constructor order: device parameters, authentication,
        // handshake API, user API, challenge API, opportunity repository, employee service. If any
        // type lacks a definition, Koin throws before LoginService is constructed, so no partial
        // object is returned.
        return new LoginService((DeviceParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceParametersProvider.class), null, null), (AuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null), (ApiHandshakeService) scope.get(Reflection.getOrCreateKotlinClass(ApiHandshakeService.class), null, null), (ApiUserService) scope.get(Reflection.getOrCreateKotlinClass(ApiUserService.class), null, null), (ApiChallengeService) scope.get(Reflection.getOrCreateKotlinClass(ApiChallengeService.class), null, null), (OpportunityRepository) scope.get(Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null, null), (EmployeeService) scope.get(Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null));
    }

    public AuthRepositoryProvider() {
        super(2);
    }
}
