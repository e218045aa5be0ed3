package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.filter.FilterItem;
import app.filter.FilterPredicate;
import ob.l_2;
import app.util2.i_2;
import app.util2.j_2;

/**
 * Checks one fixed item against each FilterItem it is given. The result is whatever the item's
 * converter returns for that filter's value.
 */
public final class TransactionMatchPredicate extends j_2 implements l_2
{
    public final AccountActivityItem item;

    public TransactionMatchPredicate(final AccountActivityItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object k(final Object o) {
        final FilterItem filterItem = (FilterItem)o;
        i_2.e(filterItem, "it");
        final FilterPredicate converter = filterItem.converter;
        final AccountActivityItem item = this.item;
        final Object value = filterItem.value;
        i_2.c(value);
        return converter.matches(item, value);
    }
}
