/*
 * Orders account activity items by provider name using Kotlin's compareValues. A null name sorts
 * before any non-null name, and the rest compare in natural, case-sensitive string order.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class ProviderNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AccountActivityItem) obj).getProviderName(), ((AccountActivityItem) obj2).getProviderName());
    }
}
