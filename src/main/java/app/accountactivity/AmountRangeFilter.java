/*
 * Checks an item's total amount against a bound supplied at test time. The bound acts as a lower
 * or an upper limit according to the RangeBound given at construction.
 */
package app.accountactivity;

import app.filter.FilterPredicate;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

public final class AmountRangeFilter implements FilterPredicate {
    public final RangeBound type;

    public AmountRangeFilter(RangeBound type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        AccountActivityItem item = (AccountActivityItem) obj;
        // The bound may be any Number and is widened to double before the comparison. Both ends
        // are inclusive: with bound 50, a total of 50.0 passes under FROM and also under TO.
        double doubleValue = ((Number) obj2).doubleValue();
        Intrinsics.checkNotNullParameter(item, "item");
        RangeBound type = this.type;
        if (type == RangeBound.FROM) {
            return item.getAmounts().getTotal() >= doubleValue;
        } else if (type == RangeBound.TO) {
            return item.getAmounts().getTotal() <= doubleValue;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
