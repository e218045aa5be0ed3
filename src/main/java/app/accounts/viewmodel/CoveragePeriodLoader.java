/*
 * Holds one account, a repository and a runner for the account's coverage periods, and works out
 * once, at construction, whether the account has any coverage periods.
 */
package app.accounts.viewmodel;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.CoveragePeriodInfo;

import java.util.List;

import accountactivity2.AccountsRepository;
import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;
import kotlin.jvm.internal.Intrinsics;

public final class CoveragePeriodLoader extends BaseViewModel {
    public final Account account;
    public final AccountsRepository accountsRepository;
    public final CoroutineRunner<List<CoveragePeriodInfo>> coveragePeriods;
    public final boolean hasNoCoveragePeriods;

    public CoveragePeriodLoader(Account account, AccountsRepository accountsRepository) {
        super();
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.account = account;
        this.accountsRepository = accountsRepository;
        coveragePeriods = createLiveData();
        List coverageList = account.getCoveragePeriodInfoList();
        // A null list counts as empty, so hasNoCoveragePeriods is true for null or zero entries
        // and false only when the list has at least one. Later changes to the account's list are
        // not reflected.
        boolean empty = true;
        if (coverageList != null) {
            empty = coverageList.isEmpty();
        }
        hasNoCoveragePeriods = empty;
    }
}
