package com.zenrador.fismobile;

import app.service.ChallengeService;
import app.service.LoginService;
import app.support.ValueResolver;
import signup.ChallengeViewModel;

public final class ParamViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final ParamViewModelFactory INSTANCE = new ParamViewModelFactory();

    public ParamViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        // The resolved value is cast to String, so any other type throws ClassCastException.
        String userId = (String) ValueResolver.resolve(receiver, "$this$viewModel", it, "$dstr$params");
        // Arguments go in the order id, challenge service, login service.
        return new ChallengeViewModel(userId, (ChallengeService) receiver.c(pb.u_2.a(ChallengeService.class), null, null), (LoginService) receiver.c(pb.u_2.a(LoginService.class), null, null));
    }
}
