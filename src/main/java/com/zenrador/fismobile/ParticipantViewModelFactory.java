package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantService;
import participant.ParticipantViewModel;

public final class ParticipantViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final ParticipantViewModelFactory INSTANCE = new ParticipantViewModelFactory();

    public ParticipantViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        pb.i_2.e(receiver, "$this$viewModel");
        pb.i_2.e(it, "it");
        // Uses the same ParticipantService class key and null extras as
        // ParticipantRepositoryFactory does when it calls receiver.c.
        return new ParticipantViewModel((ParticipantService) receiver.c(pb.u_2.a(ParticipantService.class), null, null));
    }
}
