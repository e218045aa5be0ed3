/*
 * Lists FilterGroupItem entries, each shown in a FilterGroupItemView created in code. Every row
 * view gets the adapter as its notifier. execute, the Callback entry point, redraws all rows, so a
 * change reported by any one group refreshes the whole list.
 */
package app.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Callback;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectItemAdapter extends RecyclerView.Adapter<GroupViewHolder> implements Callback {
    public final Context context;
    public List<FilterGroupItem> items;

    public int getItemCount() {
        return this.items.size();
    }

    public void execute() {
        notifyDataSetChanged();
    }

    public void onBindViewHolder(GroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.groupView.setItem(this.items.get(position));
    }

    public GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        final FilterGroupItemView filterGroupItemView = new FilterGroupItemView(context2, null, 0, 0, 14);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row takes the full width and its height
        // comes from its content.
        filterGroupItemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        filterGroupItemView.setNotifier(this);
        return new GroupViewHolder(filterGroupItemView);
    }

    public SelectItemAdapter(Context context2) {
        super();
        this.context = context2;
        // Starts empty; assigning items does not by itself redraw the list.
        this.items = EmptyList.INSTANCE;
    }
}
