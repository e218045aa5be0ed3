package com.zenrador.fismobile;

import android.app.Application;
import profile.ApplicationViewModel;
import app.service.AccessRightChecker;
import app.service.CardsService;
import app.service.DependentService;
import service.EmployeeService;

public final class ApplicationViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final ApplicationViewModelFactory INSTANCE = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        pb.i_2.e(receiver, "$this$viewModel");
        pb.i_2.e(it, "it");
        // Five dependencies go in ApplicationViewModel constructor order: Application, dependents,
        // employee, cards, then the access-right checker. Each comes from receiver.c by class, so
        // any reordering must follow that constructor.
        return new ApplicationViewModel((Application) receiver.c(pb.u_2.a(Application.class), null, null), (DependentService) receiver.c(pb.u_2.a(DependentService.class), null, null), (EmployeeService) receiver.c(pb.u_2.a(EmployeeService.class), null, null), (CardsService) receiver.c(pb.u_2.a(CardsService.class), null, null), (AccessRightChecker) receiver.c(pb.u_2.a(AccessRightChecker.class), null, null));
    }
}
