/*
 * A deferred call that hands the captured list of filter groups to the adapter's setFilters when
 * invoked. The list reference is stored as given, so any change made to the list before invocation
 * is passed on.
 */
package accountactivity;

import app.filter.FilterGroupItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetGroupsCallback extends Lambda implements Function0
{
    public final AccountActivityAdapter adapter;
    public final List<FilterGroupItem> groups;

    public SetGroupsCallback(final AccountActivityAdapter adapter, final List<FilterGroupItem> groups) {
        super(0);
        this.adapter = adapter;
        this.groups = groups;
    }

    @Override
    public Object invoke() {
        this.adapter.setFilters(this.groups);
        return Unit.INSTANCE;
    }
}
