package app.accounts.viewmodel;

import accountactivity2.AccountTab;
import androidx.lifecycle.ViewModel;

/**
 * Keeps no fields; instances carry no tab selection.
 */
public final class AccountTabViewModel extends ViewModel {

    public AccountTabViewModel() {
        AccountTab tab = AccountTab.ALL;
    }
}
