package accountactivity;

import app.filter.FilterGroupItem;

import java.util.List;

import app.util.o_2;
import ob.a_2;
import app.util2.j_2;

/**
 * Each call to b() stores the captured list itself as the adapter's filterGroups, which
 * GroupMatchPredicate then reads.
 */
public final class SetGroupsCallback extends j_2 implements a_2
{
    public final AccountActivityAdapter adapter;
    public final List<FilterGroupItem> groups;

    public SetGroupsCallback(final AccountActivityAdapter adapter, final List<FilterGroupItem> groups) {
        super(0);
        this.adapter = adapter;
        this.groups = groups;
    }

    @Override
    public Object b() {
        this.adapter.filterGroups = this.groups;
        return o_2.a;
    }
}
