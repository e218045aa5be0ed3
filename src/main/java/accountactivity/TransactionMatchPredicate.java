/*
 * Tests one fixed AccountActivityItem against filter items. Each call passes the item and the
 * filter's value to that filter's own FilterPredicate, which makes the decision.
 * GroupMatchPredicate builds one instance for each filter group.
 */
package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.filter.FilterItem;
import app.filter.FilterPredicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionMatchPredicate extends Lambda implements Function1
{
    public final AccountActivityItem item;

    public TransactionMatchPredicate(final AccountActivityItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(final Object o) {
        final FilterItem filterItem = (FilterItem)o;
        Intrinsics.checkNotNullParameter(filterItem, "it");
        final FilterPredicate converter = filterItem.converter;
        final AccountActivityItem item = this.item;
        final Object value = filterItem.value;
        // A filter item with a null value throws here and never reaches its converter.
        Intrinsics.checkNotNull(value);
        return converter.matches(item, value);
    }
}
