/*
 * Compares two Opportunity values by createDate with the arguments swapped into compareValues, so
 * later dates sort first and opportunities without a date, ranked lowest, end up last.
 */
package com.zenrador.fismobile.fragment.notifications;

import com.zenrador.fismobile.model.opportunity.Opportunity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders opportunities newest first
public final class OpportunityDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Opportunity)second).getCreateDate(), ((Opportunity)first).getCreateDate());
    }
}
