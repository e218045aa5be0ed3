/*
 * Compares two CommunicationItem values by insert date with the arguments swapped into
 * compareValues, so later dates sort first; compareValues ranks null lowest, so undated items end
 * up last.
 */
package com.zenrador.fismobile.fragment.notifications;

import com.zenrador.fismobile.model.communications.CommunicationItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders messages newest first
public final class CommunicationDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CommunicationItem)second).getInsertDte(), ((CommunicationItem)first).getInsertDte());
    }
}
