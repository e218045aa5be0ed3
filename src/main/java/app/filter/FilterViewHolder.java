/*
 * Base holder for filter rows. Subclasses implement bind, which receives the item and the flag
 * that FilterAdapter computes from the rows after it.
 */
package app.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterViewHolder<T extends FilterItem> extends RecyclerView.ViewHolder {
    public final View itemView;

    public abstract void bind(T t, boolean z);

    public FilterViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
