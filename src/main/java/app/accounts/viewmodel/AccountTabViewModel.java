package app.accounts.viewmodel;

import accountactivity2.AccountTab;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the tab selected on the accounts screen.
 */
public final class AccountTabViewModel extends ViewModel {

    public AccountTab selectedTab = AccountTab.ALL;

    public AccountTabViewModel() {
        AccountTab tab = AccountTab.ALL;
    }
}
