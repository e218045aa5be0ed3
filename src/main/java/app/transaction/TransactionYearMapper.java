package app.transaction;

import com.zenrador.fismobile.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

/**
 * Maps a transaction to its calendar year. The shared Calendar is mutated on every call, so one
 * mapper must not run on several threads at once.
 */
public final class TransactionYearMapper extends j_2 implements l_2 {
    public final Calendar calendar;

    public TransactionYearMapper(Calendar calendar2) {
        super(1);
        this.calendar = calendar2;
    }

    @Override
    public Object k(Object obj) {
        Transaction transaction = (Transaction) obj;
        i_2.e(transaction, "it");
        Date date = transaction.getDate();
        // A null date counts as the epoch start. Field 1 is Calendar.YEAR.
        this.calendar.setTime(date != null ? date : new Date(0));
        return this.calendar.get(1);
    }
}
