/*
 * Swaps the arguments to compareValues to sort in descending order. For values 5 and 9, compare(5,
 * 9) is positive, so 9 comes first.
 */
package app.account;

import com.zenrador.fismobile.model.account.Investment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders investments by market value, highest first.
 */
public final class InvestmentMarketValueComparator<T> implements Comparator {

    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Investment) obj2).getMarketValue(), ((Investment) obj).getMarketValue());
    }
}
