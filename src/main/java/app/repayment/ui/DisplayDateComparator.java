/*
 * Orders AccountActivityItem values by display date, oldest first, and places items with no date
 * after all dated ones.
 */
package app.repayment.ui;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Date;

public final class DisplayDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        AccountActivityItem it = (AccountActivityItem) first;
        Date displayDate = it.getDisplayDate();
        if (displayDate == null) {
            // Date(Long.MAX_VALUE) is later than any real date, so undated items sort last and two
            // undated items compare equal.
            displayDate = new Date(Long.MAX_VALUE);
        }
        Date other = displayDate;
        // Both arguments are cast to AccountActivityItem, so any other element type throws
        // ClassCastException.
        AccountActivityItem it2 = (AccountActivityItem) second;
        Date displayDate2 = it2.getDisplayDate();
        return ComparisonsKt.compareValues(other, displayDate2 == null ? new Date(Long.MAX_VALUE) : displayDate2);
    }
}
