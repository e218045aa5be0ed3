/*
 * Base RecyclerView adapter that keeps a displayed item list and animates changes by diffing it
 * against a recomputed one. Callers change state through applyUpdate or updateItems. Subclasses
 * build the rows in computeItems, which can read committedItems. Binding hands each item to
 * holders that are BaseViewHolder instances.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import accountactivity.AccountActivityDiffCallback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DiffListAdapter<K, T extends Identifiable<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<? extends T> committedItems;
    public List<? extends T> items;

    public DiffListAdapter() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.items = emptyList;
        this.committedItems = emptyList;
    }

    public final void applyUpdate(Function0<Unit> action) {
        // The snapshot is taken before the action runs, so the diff compares against what was on
        // screen.
        List<T> oldList = CollectionsKt.toList(this.items);
        action.invoke();
        List<? extends T> computeItems = computeItems();
        // items must hold the new list before dispatchUpdatesTo, because the notifications it
        // sends make RecyclerView call getItemCount and bind rows from the current list.
        this.items = computeItems;
        DiffUtil.calculateDiff(new AccountActivityDiffCallback(oldList, computeItems, 3)).dispatchUpdatesTo(this);
    }

    public abstract List<T> computeItems();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Identifiable item = this.items.get(position);
        // Holders of any other type are left unbound.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(item);
        }
    }

    public final void updateItems(final List<? extends T> list) {
        final class CommitItems extends Lambda<Unit> implements Function0<Unit> {
            public CommitItems() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                // Stored inside the action, so computeItems already sees the new list when
                // applyUpdate calls it.
                committedItems = list;
                return Unit.INSTANCE;
            }
        }
        applyUpdate(new CommitItems());
    }
}
