/*
 * A deferred call that passes the captured AccountActivityItem list to the adapter's setItems when
 * invoked. The list reference is kept as given, so the adapter receives whatever the list holds at
 * that moment.
 */
package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetItemsCallback extends Lambda implements Function0
{
    public final AccountActivityAdapter adapter;
    public final List<AccountActivityItem> items;

    public SetItemsCallback(final AccountActivityAdapter adapter, final List<AccountActivityItem> items) {
        super(0);
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public Object invoke() {
        this.adapter.setItems(this.items);
        return Unit.INSTANCE;
    }
}
