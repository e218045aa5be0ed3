package app.home;

import com.zenrador.fismobile.model.account.Account;

import eb.b0_2;

import java.util.Comparator;

// Orders accounts by flex key, largest first.
public final class AccountFlexKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Swapping the arguments reverses the order. Elements that are not Accounts throw
        // ClassCastException.
        return b0_2.b(((Account) second).getFlexKey(), ((Account) first).getFlexKey());
    }
}
