package com.zenrador.fismobile;

import com.zenrador.fismobile.api.HSATaxFormsServiceGateway;

public final class HsaTaxFormsGatewayProvider extends pb.j_2 implements ob.p_2 {
    public final SmartHsaApplication application;

    public HsaTaxFormsGatewayProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public Object i(Object gateway, Object parameters) {
        qf.a_2 receiver = (qf.a_2) gateway;
        of.a_2 it = (of.a_2) parameters;
        pb.i_2.e(receiver, "$this$single");
        pb.i_2.e(it, "it");
        // gatewayClient is read on each call, so it only has to be set before the first call.
        zf.v_2 retrofit = this.application.gatewayClient;
        if (retrofit != null) {
            return (HSATaxFormsServiceGateway) retrofit.b(HSATaxFormsServiceGateway.class);
        }
        // A null client ends in an exception, and null is never returned.
        pb.i_2.l("gatewayRetrofit");
        throw null;
    }
}
