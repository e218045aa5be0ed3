package app.service;

import com.zenrador.fismobile.model.user.UserInfo;

import oe.b0_2;
import oe.f0_2;

public final class UserInfoHeaderInterceptor implements hf.e_2, oe.w_2 {
    @Override // oe.w_2
    public f0_2 intercept(oe.w_2.a_2 incomingChain) {
        oe.w_2.a_2 chain = incomingChain;
        pb.i_2.e(chain, "chain");
        b0_2 request = chain.b();
        b0_2.a_2 builder = new b0_2.a_2(request);
        // Any failure while reading user info is swallowed, so the request still proceeds without
        // these headers.
        try {
            UserInfo userInfo = ((DeviceParametersProvider) hf.e_2.a_2.a().b.c(pb.u_2.a(DeviceParametersProvider.class), null, null)).requireUserInfo();
            String pan = userInfo.getPan();
            // A header already on the request is kept and never overwritten.
            if (!ce.k_2.U(pan) && request.d.b("UserInfo") == null) {
                builder.b("UserInfo", pan);
            }
            String participantId = userInfo.getParticipantId();
            if (!ce.k_2.U(participantId) && request.d.b("X-ParticipantId") == null) {
                builder.b("X-ParticipantId", participantId);
            }
        } catch (Throwable th) {
        }
        return chain.a(builder.a());
    }

    @Override // hf.e_2
    public hf.a_2 c() {
        return hf.e_2.a_2.a();
    }
}
