/*
 * Orders Date values newest first by passing the arguments to compareValues in swapped order.
 */
package app.repayment.ui;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Date;

public final class ReverseDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object other, Object second) {
        Date displayDate = (Date) second;
        // compareValues ranks null lowest, so with the arguments swapped, null dates sort after
        // every real date.
        return ComparisonsKt.compareValues(displayDate, (Date) other);
    }
}
