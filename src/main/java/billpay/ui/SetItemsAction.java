/*
 * A Function0 that, when invoked, replaces a BillPayAdapter's filter groups with the given list;
 * it is passed to applyFilter so the assignment runs through applyUpdate.
 */
package billpay.ui;

import app.filter.FilterGroupItem;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetItemsAction extends Lambda implements Function0 {
    public final BillPayAdapter adapter;
    public final List<FilterGroupItem> items;

    public SetItemsAction(BillPayAdapter adapter, List<FilterGroupItem> list) {
        super(0);
        this.adapter = adapter;
        this.items = list;
    }

    @Override
    public Object invoke() {
        // Stores the same list reference it was given.
        this.adapter.items2 = this.items;
        return Unit.INSTANCE;
    }
}
