/*
 * Runs in the OkHttp chain on every outgoing request and looks up AuthenticationProvider from
 * Koin's root scope each time, not once. The header sent is therefore whatever the provider holds
 * at that moment, so a header set after sign-in reaches the very next request.
 */
package app.service;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the current authorization header of {@link AuthenticationProvider} to each request.
 */
public final class AuthHeaderInterceptor implements org.koin.core.KoinComponent, okhttp3.Interceptor {
    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        AuthenticationProvider provider = (AuthenticationProvider) getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null);
        String header = provider.getAuthHeader();
        // No header before sign-in; one already on the request is kept.
        if (header == null || kotlin.text.StringsKt.isBlank(header) || request.headers().get("Authorization") != null) {
            return chain.proceed(request);
        }
        // newBuilder leaves the original request unchanged; only the copy that goes on down the
        // chain carries the header.
        return chain.proceed(request.newBuilder().header("Authorization", header).build());
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
    }
}
