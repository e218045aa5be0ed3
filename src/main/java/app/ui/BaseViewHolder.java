/*
 * Recycler view holder for items keyed by an id of type K; each subclass fills its itemView from
 * the item in bind.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewHolder<K, T extends Identifiable<K>> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull T item);
}
