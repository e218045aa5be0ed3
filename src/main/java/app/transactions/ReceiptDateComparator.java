/*
 * Compares two receipts by upload date with Kotlin's compareValues, in which a null date ranks
 * before any real date; non-receipt arguments throw ClassCastException.
 */
package app.transactions;

import com.zenrador.fismobile.model.transaction.ReceiptInfo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders receipts by upload date, oldest first
public final class ReceiptDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ReceiptInfo) t).getUploadDate(), ((ReceiptInfo) t2).getUploadDate());
    }
}
