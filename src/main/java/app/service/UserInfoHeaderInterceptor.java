/*
 * Adds the current user's PAN and participant id to outgoing OkHttp requests as headers. Each call
 * resolves DeviceParametersProvider from the Koin root scope. It sets each header only when the
 * value is non-blank and the request lacks that header, so caller-supplied values win. Then it
 * proceeds with the rebuilt request.
 */
package app.service;

import com.zenrador.fismobile.model.user.UserInfo;

import okhttp3.Request;
import okhttp3.Response;

public final class UserInfoHeaderInterceptor implements org.koin.core.KoinComponent, okhttp3.Interceptor {
    @Override // oe.w_2
    public Response intercept(okhttp3.Interceptor.Chain incomingChain) throws java.io.IOException {
        okhttp3.Interceptor.Chain chain = incomingChain;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = new Request.Builder(request);
        // Any exception while resolving the provider or reading user info is swallowed. A header
        // set before the failure stays, and the request still proceeds.
        try {
            UserInfo userInfo = ((DeviceParametersProvider) org.koin.core.KoinComponent.DefaultImpls.getKoin(this).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceParametersProvider.class), null, null)).requireUserInfo();
            String pan = userInfo.getPan();
            if (!kotlin.text.StringsKt.isBlank(pan) && request.headers().get("UserInfo") == null) {
                builder.header("UserInfo", pan);
            }
            String participantId = userInfo.getParticipantId();
            if (!kotlin.text.StringsKt.isBlank(participantId) && request.headers().get("X-ParticipantId") == null) {
                builder.header("X-ParticipantId", participantId);
            }
        } catch (Throwable th) {
        }
        return chain.proceed(builder.build());
    }

    @Override // hf.e_2
    public org.koin.core.Koin getKoin() {
        return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
    }
}
