/*
 * A filter predicate that keeps transactions whose date falls in a given year. Each call reads the
 * year through a fresh default-zone Calendar, and a transaction without a date counts as being in
 * the epoch's year.
 */
package app.transaction;

import com.zenrador.fismobile.model.transaction.Transaction;

import app.filter.BaseFilterPredicate;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionYearPredicate extends BaseFilterPredicate {
    public final int year;

    public TransactionYearPredicate(int i) {
        this.year = i;
    }

    @Override
    public boolean matches(Object obj) {
        Transaction transaction = (Transaction) obj;
        Intrinsics.checkNotNullParameter(transaction, "item");
        // A new Calendar per call shares no mutable state between calls, at the cost of one
        // allocation per item.
        Calendar instance = Calendar.getInstance();
        Date date = transaction.getDate();
        instance.setTime(date != null ? date : new Date(0));
        return this.year == instance.get(1);
    }
}
