package com.zenrador.fismobile;

import accountactivity2.OpportunityRepository;
import com.zenrador.fismobile.api.ParticipantService;

public final class ParticipantRepositoryFactory extends pb.j_2 implements ob.p_2 {
    public static final ParticipantRepositoryFactory INSTANCE = new ParticipantRepositoryFactory();

    public ParticipantRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object factory, Object parameterList) {
        qf.a_2 receiver = (qf.a_2) factory;
        of.a_2 it = (of.a_2) parameterList;
        pb.i_2.e(receiver, "$this$factory");
        pb.i_2.e(it, "it");
        // Builds a new OpportunityRepository on every call. Its ParticipantService comes from
        // receiver.c, keyed by that class with two null extras.
        return new OpportunityRepository((ParticipantService) receiver.c(pb.u_2.a(ParticipantService.class), null, null));
    }
}
