/*
 * Builds an account activity list loader from the two repositories. It passes true as the base
 * constructor's third argument; in the shown code that flag is the only difference from
 * AllAccountActivityLoader.
 */
package app.accountactivity;

import accountactivity2.AccountActivityRepository;
import accountactivity2.AccountsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRequiredAccountActivityLoader extends AccountActivityListBase {
    public ActionRequiredAccountActivityLoader(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, true);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
