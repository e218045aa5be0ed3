/*
 * Orders account activity items by status description using Kotlin's compareValues. A null
 * description sorts first, and the rest compare in natural, case-sensitive string order.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class StatusDescriptionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AccountActivityItem) obj).getStatusDescription(), ((AccountActivityItem) obj2).getStatusDescription());
    }
}
