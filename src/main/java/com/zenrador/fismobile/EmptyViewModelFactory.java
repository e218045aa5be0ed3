package com.zenrador.fismobile;

import app.quanotix.detail.QuanoTixViewModel;

public final class EmptyViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();

    public EmptyViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        pb.i_2.e(receiver, "$this$viewModel");
        pb.i_2.e(it, "it");
        // QuanoTixViewModel takes no dependencies, though both arguments still go through pb.i_2.e
        // first.
        return new QuanoTixViewModel();
    }
}
