package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.List;

import app.util.o_2;
import ob.a_2;
import app.util2.j_2;

/**
 * Each call to b() stores the captured list itself as adapter.items, so later changes to that list
 * show through the adapter.
 */
public final class SetItemsCallback extends j_2 implements a_2
{
    public final AccountActivityAdapter adapter;
    public final List<AccountActivityItem> items;

    public SetItemsCallback(final AccountActivityAdapter adapter, final List<AccountActivityItem> items) {
        super(0);
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public Object b() {
        this.adapter.items = this.items;
        return o_2.a;
    }
}
