/*
 * Builds an account activity list loader from the two repositories with false as the base
 * constructor's third argument. The null checks run only after the base constructor has already
 * received both arguments.
 */
package app.accountactivity;

import accountactivity2.AccountActivityRepository;
import accountactivity2.AccountsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AllAccountActivityLoader extends AccountActivityListBase {
    public AllAccountActivityLoader(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, false);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
