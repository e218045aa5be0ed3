/*
 * Sorts Account objects by flex key, largest first, by swapping the arguments to Kotlin's
 * compareValues. Null keys, which compareValues ranks lowest, therefore sort last.
 */
package app.home;

import com.zenrador.fismobile.model.account.Account;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders accounts by flex key, largest first.
public final class AccountFlexKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Account) second).getFlexKey(), ((Account) first).getFlexKey());
    }
}
