/*
 * RecyclerView holder that wraps a FilterGroupItemView and keeps a typed reference to it for
 * binding.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final FilterGroupItemView groupView;

    public GroupViewHolder(FilterGroupItemView groupView) {
        super(groupView);
        this.groupView = groupView;
    }
}
