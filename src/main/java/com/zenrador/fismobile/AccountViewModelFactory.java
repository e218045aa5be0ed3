package com.zenrador.fismobile;

import accountactivity2.AccountsRepository;
import app.accounts.viewmodel.CoveragePeriodLoader;
import app.support.ValueResolver;
import com.zenrador.fismobile.model.account.Account;

public final class AccountViewModelFactory extends pb.j_2 implements ob.p_2 {
    public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    public AccountViewModelFactory() {
        super(2);
    }

    @Override
    public Object i(Object viewModel, Object parameters) {
        qf.a_2 receiver = (qf.a_2) viewModel;
        of.a_2 it = (of.a_2) parameters;
        // The resolved value is cast to Account, so anything else fails here with
        // ClassCastException.
        Account accountArg = (Account) ValueResolver.resolve(receiver, "$this$viewModel", it, "$dstr$account");
        // The account goes first and the repository second, the reverse of
        // InvestmentDetailsLoader's order.
        return new CoveragePeriodLoader(accountArg, (AccountsRepository) receiver.c(pb.u_2.a(AccountsRepository.class), null, null));
    }
}
