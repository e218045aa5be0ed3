/*
 * Holds one account for screens that share a selected account; the null check makes construction
 * fail at once on a null account.
 */
package app.webview;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedAccountViewModel extends ViewModel {
    public final Account account;

    public SelectedAccountViewModel(Account account) {
        super();
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }
}
