/*
 * Loads the participant's accounts. The constructor creates the accounts runner and right away
 * attaches LoadParticipantAccountsBlock to it in the view model scope, so the runner must exist
 * before the observe call.
 */
package app.profile.viewmodel;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

import accountactivity2.AccountsRepository;
import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;
import m7.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAccountsViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final CoroutineRunner<List<Account>> accounts;

    public ParticipantAccountsViewModel(AccountsRepository accountsRepository) {
        super();
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
        accounts = createLiveData();
        accounts.observe(AppUtils.getViewModelScope(this), new LoadParticipantAccountsBlock(this));
    }
}
