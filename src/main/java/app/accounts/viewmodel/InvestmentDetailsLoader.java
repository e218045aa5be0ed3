/*
 * Keeps only the account's flex key, read once in the constructor, along with the repository and a
 * runner for investment details; the account object itself is not stored.
 */
package app.accounts.viewmodel;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.InvestmentDetails;

import accountactivity2.AccountsRepository;
import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentDetailsLoader extends BaseViewModel {
    public final CoroutineRunner<InvestmentDetails> investmentDetails;
    public final long flexKey;
    public final AccountsRepository accountsRepository;

    public InvestmentDetailsLoader(AccountsRepository accountsRepository, Account account) {
        super();
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(account, "account");
        this.accountsRepository = accountsRepository;
        flexKey = account.getFlexKey();
        // The runner is only created here; nothing in this class starts it.
        investmentDetails = createLiveData();
    }
}
