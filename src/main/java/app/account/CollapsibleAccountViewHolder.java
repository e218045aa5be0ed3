/*
 * Row holder for the collapsible account list. It bundles the row view with the IndexCallback used
 * to rebind a position and with the handler told when a row's collapse state toggles.
 * AccountCollapseToggle reads all three fields when a row is tapped.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.account.rows.AccountListItem;
import app.ui.IndexCallback;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountListItem view;

    public final IndexCallback adapter;

    public final Function1<Integer, Unit> collapseHandler;


    public CollapsibleAccountViewHolder(final AccountListItem view, final IndexCallback adapter, final Function1<? super Integer, Unit> collapseHandler) {
        super(view);
        Intrinsics.checkNotNullParameter(collapseHandler, "collapseHandler");
        this.view = view;
        this.adapter = adapter;
        this.collapseHandler = (Function1<Integer, Unit>) collapseHandler;
    }
}
