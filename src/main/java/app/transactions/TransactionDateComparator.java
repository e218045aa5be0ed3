/*
 * Compares two transactions by date with the arguments swapped, which gives descending order;
 * because compareValues ranks null lowest, undated transactions sort last.
 */
package app.transactions;

import com.zenrador.fismobile.model.transaction.Transaction;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders transactions by date, newest first
public final class TransactionDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Transaction) t2).getDate(), ((Transaction) t).getDate());
    }
}
