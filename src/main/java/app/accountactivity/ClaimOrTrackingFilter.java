/*
 * Matches an item whose claim id or whose tracking number equals the string passed to test.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.filter.FilterPredicate;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimOrTrackingFilter implements FilterPredicate {
    @Override
    public boolean test(Object obj, Object obj2) {
        AccountActivityItem item = (AccountActivityItem) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        // Both comparisons are exact and handle null, so a null search string matches an item
        // whose claim id is null.
        return Intrinsics.areEqual(item.getClaimId(), str) || Intrinsics.areEqual(item.getTrackingNum(), str);
    }
}
