/*
 * Decides whether one AccountActivityItem passes all of the adapter's filter groups. Groups are
 * combined with AND, and checking stops at the first group that fails. Within a group, each active
 * child is tested through a TransactionMatchPredicate. The results are combined with AND for an
 * AND group and with OR for any other operator.
 */
package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.filter.FilterGroupItem;
import app.filter.FilterItem;
import app.filter.LogicalOperator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupMatchPredicate extends Lambda implements Function1
{
    public final AccountActivityAdapter adapter;

    public GroupMatchPredicate(final AccountActivityAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(final Object o) {
        final AccountActivityItem accountActivityItem = (AccountActivityItem)o;
        Intrinsics.checkNotNullParameter(accountActivityItem, "aai");
        final List<FilterGroupItem> groups = this.adapter.getFilters();
        boolean matches = true;
        // A List is always a Collection, so this condition only skips the loop when the group list
        // is empty, in which case the item passes.
        if (!(groups instanceof Collection) || !groups.isEmpty()) {
            final Iterator<FilterGroupItem> iterator = groups.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                final FilterGroupItem filterGroupItem = iterator.next();
                final List<FilterItem> activeChildren = filterGroupItem.getActiveChildren();
                // A new predicate is built for each group and captures only the item, so nothing
                // carries over between groups.
                final TransactionMatchPredicate transactionMatchPredicate = new TransactionMatchPredicate(accountActivityItem);
                final LogicalOperator filterType = filterGroupItem.operator;
                boolean groupMatches = true;
                // An AND group with no active children passes. A non-AND group with no active
                // children fails, which rejects the item.
                if (filterType == LogicalOperator.AND) {
                    // every active child has to match
                    final Iterator<FilterItem> iterator2 = activeChildren.iterator();
                    while (iterator2.hasNext()) {
                        if (!(Boolean)transactionMatchPredicate.invoke(iterator2.next())) {
                            groupMatches = false;
                            break;
                        }
                    }
                }
                else {
                    // at least one active child has to match
                    groupMatches = false;
                    final Iterator<FilterItem> iterator3 = activeChildren.iterator();
                    while (iterator3.hasNext()) {
                        if ((Boolean)transactionMatchPredicate.invoke(iterator3.next())) {
                            groupMatches = true;
                            break;
                        }
                    }
                }
                // Example: group A is AND with two matching children and gives true. Group B is OR
                // with no matching children and gives false, which ends the loop and returns
                // false.
                matches = groupMatches;
            } while (matches);
        }
        return matches;
    }
}
