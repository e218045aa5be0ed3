/*
 * Sorts Number values largest first by comparing their double values with the arguments swapped;
 * for example 3 and 7 come out as 7, 3.
 */
package app.home;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders numbers from largest to smallest.
public final class DescendingNumberComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Number) second).doubleValue(), ((Number) first).doubleValue());
    }
}
