package com.zenrador.fismobile;

import signup.SignUpViewModel;
import app.service.LoginService;
import service.PasswordService;
import service.SignUpService;

public final class ServicesViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final ServicesViewModelFactory INSTANCE = new ServicesViewModelFactory();

    public ServicesViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        pb.i_2.e(receiver, "$this$viewModel");
        pb.i_2.e(it, "it");
        // The three services go in the order SignUpViewModel takes them: sign-up, password, login.
        // Each is fetched from receiver.c by its class.
        return new SignUpViewModel((SignUpService) receiver.c(pb.u_2.a(SignUpService.class), null, null), (PasswordService) receiver.c(pb.u_2.a(PasswordService.class), null, null), (LoginService) receiver.c(pb.u_2.a(LoginService.class), null, null));
    }
}
