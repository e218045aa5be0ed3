/*
 * Loads the account list for one tab filter and exposes capability flags for the account screens.
 * The constructor stores its services and filter, creates the accounts runner, and at once
 * attaches LoadAccountsBlock to it in the view model scope, so loading is wired up as soon as the
 * object exists. The public boolean fields start false. The getters read them, and two getters
 * combine the same pair of flags.
 */
package app.accounts.viewmodel;

import com.zenrador.fismobile.api.ClaimsService;
import com.zenrador.fismobile.model.account.Account;

import java.util.List;

import accountactivity2.AccountTab;
import accountactivity2.AccountsRepository;
import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;
import app.service.AccessRightChecker;
import m7.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListLoader extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final ClaimsService claimsService;
    public final AccessRightChecker participant;
    public final AccountTab filterType;
    public final CoroutineRunner<List<Account>> accounts;
    public boolean loadingFirst;
    public boolean loadFailed;
    public boolean reloadRequested;
    public boolean filterChanged;
    public boolean sorted;
    public boolean expanded;
    public boolean refreshing;
    public boolean sort;

    public AccountListLoader(AccountsRepository accountsRepository, ClaimsService claimsService,
                             AccessRightChecker participant, AccountTab filterType) {
        super();
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(claimsService, "claimsService");
        Intrinsics.checkNotNullParameter(participant, "participant");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        this.accountsRepository = accountsRepository;
        this.claimsService = claimsService;
        this.participant = participant;
        this.filterType = filterType;
        // Must be assigned before the observe call below, which registers on this runner.
        accounts = createLiveData();
        accounts.observe(AppUtils.getViewModelScope(this), new LoadAccountsBlock(this, null));
    }

    /** The flags under the names the account activity screens use; LoadAccountsBlock sets them. */
    public final boolean isMasterAccount() {
        return refreshing;
    }

    public final boolean isSatelliteAccount() {
        return sorted;
    }

    public final boolean getCanSchedulePayments() {
        return sort;
    }

    public final boolean isPrimaryAccount() {
        return loadingFirst;
    }

    public final boolean getCanAddExpense() {
        // True when either refreshing or sorted is set, the same test getCanPayClaim uses; with
        // both false, as after construction, it is false.
        return refreshing || sorted;
    }

    public final boolean getCanPayClaim() {
        return refreshing || sorted;
    }
}
