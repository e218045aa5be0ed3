/*
 * Supplies the challenge API by having the application's auth Retrofit client generate an
 * implementation of ApiChallengeService. Both arguments of invoke are unused.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.challenge.ApiChallengeService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ChallengeServiceProvider extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public Object invoke(Object o, Object o2) {
        // The client is read when invoke runs, not at construction, so authClient must be set
        // before Koin resolves this definition.
        Retrofit retrofit = this.application.authClient;
        return retrofit.create(ApiChallengeService.class);
    }

    public ChallengeServiceProvider(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
