package com.zenrador.fismobile;

import accountactivity2.PaymentsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;

public final class TransactionsRepositoryFactory2 extends pb.j_2 implements ob.p_2 {
    public static final TransactionsRepositoryFactory2 INSTANCE = new TransactionsRepositoryFactory2();

    public TransactionsRepositoryFactory2() {
        super(2);
    }

    @Override
    public Object i(Object factory, Object parameterList) {
        qf.a_2 receiver = (qf.a_2) factory;
        of.a_2 it = (of.a_2) parameterList;
        pb.i_2.e(receiver, "$this$factory");
        pb.i_2.e(it, "it");
        // Returns a new PaymentsRepository on each call, built over the ApiTransactionsService
        // that receiver.c yields for that class.
        return new PaymentsRepository((ApiTransactionsService) receiver.c(pb.u_2.a(ApiTransactionsService.class), null, null));
    }
}
