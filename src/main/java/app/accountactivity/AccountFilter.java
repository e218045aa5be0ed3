/*
 * Tests one account activity item against a fixed string, in one of three modes chosen at
 * construction. matches casts its argument and hands it to matchesItem. matchesItem then compares
 * the value with an account name, the provider name or the status description, depending on the
 * mode.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemAccount;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.filter.BaseFilterPredicate;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFilter extends BaseFilterPredicate {
    public final int mode;
    public final String value;

    // mode 0 matches an account name, 1 a provider name, 2 a status description
    public AccountFilter(String value, int mode) {
        this.mode = mode;
        // The mode only decides which parameter name a null value is reported under. Any mode
        // other than 1 or 2 reports it as "name".
        if (mode == 1) {
            Intrinsics.checkNotNullParameter(value, "providerName");
        } else if (mode == 2) {
            Intrinsics.checkNotNullParameter(value, "status");
        } else {
            Intrinsics.checkNotNullParameter(value, "name");
        }
        this.value = value;
    }

    @Override
    public boolean matches(Object obj) {
        // Every branch does the same cast and call. An object that is not an AccountActivityItem
        // therefore fails with ClassCastException in any mode.
        switch (mode) {
            case 0:
                return matchesItem((AccountActivityItem) obj);
            case 1:
                return matchesItem((AccountActivityItem) obj);
            default:
                return matchesItem((AccountActivityItem) obj);
        }
    }

    public boolean matchesItem(AccountActivityItem accountActivityItem) {
        int currentMode = mode;
        boolean hasName = true;
        switch (currentMode) {
            case 0: {
                Intrinsics.checkNotNullParameter(accountActivityItem, "item");
                List<AccountActivityItemAccount> accounts = accountActivityItem.getAccounts();
                // A match needs at least one account whose name equals the value exactly. An empty
                // account list skips the loop and falls through to false.
                if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
                    Iterator<AccountActivityItemAccount> iterator = accounts.iterator();

                    while (iterator.hasNext()) {
                        AccountActivityItemAccount account = iterator.next();
                        // areEqual handles null, so a null account name never equals the value,
                        // which the constructor has already checked for null.
                        if (Intrinsics.areEqual(account.getName(), value)) {
                            hasName = true;
                            return hasName;
                        }
                    }
                }

                hasName = false;
            }
            break;
            case 1: {
                Intrinsics.checkNotNullParameter(accountActivityItem, "item");
                // Provider names are compared without regard to case, so "abc" matches "ABC". A
                // null provider name gives false because the value is non-null.
                hasName = kotlin.text.StringsKt.equals(accountActivityItem.getProviderName(), value, true);
                return hasName;
            }
            default: {
                Intrinsics.checkNotNullParameter(accountActivityItem, "item");
                // Mode 2, and any mode number other than 0 or 1, compares the status description
                // exactly, including case.
                hasName = Intrinsics.areEqual(accountActivityItem.getStatusDescription(), value);
                return hasName;
            }
        }

        return hasName;
    }
}
