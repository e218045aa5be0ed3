/*
 * A function that maps a Transaction to the year of its date, using a Calendar that the caller
 * supplies.
 */
package app.transaction;

import com.zenrador.fismobile.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionYearMapper extends Lambda implements Function1 {
    public final Calendar calendar;

    public TransactionYearMapper(Calendar calendar2) {
        super(1);
        this.calendar = calendar2;
    }

    @Override
    public Object invoke(Object obj) {
        Transaction transaction = (Transaction) obj;
        Intrinsics.checkNotNullParameter(transaction, "it");
        Date date = transaction.getDate();
        // The shared calendar is overwritten on every call, so concurrent calls on one mapper
        // interfere. A missing date is replaced by the epoch.
        this.calendar.setTime(date != null ? date : new Date(0));
        // Field 1 is Calendar.YEAR, read in the calendar's own time zone.
        return this.calendar.get(1);
    }
}
