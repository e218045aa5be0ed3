package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.accounts.viewmodel.InvestmentDetailsLoader;
import app.support.ValueResolver;
import com.zenrador.fismobile.model.account.Account;

public final class AccountDetailViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final AccountDetailViewModelFactory INSTANCE = new AccountDetailViewModelFactory();

    public AccountDetailViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        // A resolved value that is not an Account fails this cast.
        Account accountArg = (Account) ValueResolver.resolve(receiver, "$this$viewModel", it, "$dstr$account");
        // The repository goes first and the account second, the reverse of CoveragePeriodLoader's
        // order in AccountViewModelFactory.
        return new InvestmentDetailsLoader((AccountsRepository) receiver.c(pb.u_2.a(AccountsRepository.class), null, null), accountArg);
    }
}
