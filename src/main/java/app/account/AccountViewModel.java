/*
 * Holds the state an account screen shares: the repository, the current account and three
 * observable channels made through createMutableLiveData. Two of the channels carry Unit signals
 * for refresh and navigation, and one carries an Account.
 */
package app.account;

import android.app.Application;

import com.zenrador.fismobile.model.account.Account;

import accountactivity2.AccountsRepository;
import app.quanotix.detail.ParametersViewModel;
import app.quanotix.detail.ServiceViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ServiceViewModel {
  public final AccountsRepository accountsRepository;

  public final ParametersViewModel<Unit> refreshEvent;

  public final ParametersViewModel<Unit> navigateEvent;

  public final ParametersViewModel<Account> accountLiveData;

  public Account account;

  public AccountViewModel(Application application, AccountsRepository accountsRepository, Account account) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "app");
    Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    Intrinsics.checkNotNullParameter(account, "account");
    this.accountsRepository = accountsRepository;
    this.account = account;
    this.refreshEvent = createMutableLiveData();
    this.navigateEvent = createMutableLiveData();
    this.accountLiveData = createMutableLiveData();
  }

  /**
   * Replaces the account with no null check and does not post to accountLiveData, so observers of
   * that channel see a change only if it is posted separately.
   */
  public final void setAccount(Account account) {
    this.account = account;
  }
}
