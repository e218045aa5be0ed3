package com.zenrador.fismobile;

import accountactivity2.TransactionsRepository;
import app.accountactivity.TransactionsViewModel;
import com.zenrador.fismobile.api.TransactionsServiceGateway;

public final class TransactionsViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final TransactionsViewModelFactory INSTANCE = new TransactionsViewModelFactory();

    public TransactionsViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        pb.i_2.e(receiver, "$this$viewModel");
        pb.i_2.e(it, "it");
        // A new TransactionsViewModel is built on each call. The repository goes first and the
        // gateway second, and both come from receiver.c by class.
        return new TransactionsViewModel((TransactionsRepository) receiver.c(pb.u_2.a(TransactionsRepository.class), null, null), (TransactionsServiceGateway) receiver.c(pb.u_2.a(TransactionsServiceGateway.class), null, null));
    }
}
