/*
 * Click handler for a checkbox filter row. The holder registers one on the row with type 0 and one
 * on the checkbox with type 1. Both types toggle the item through the holder, so the two targets
 * behave the same.
 */
package app.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final CheckItemViewHolder holder;
    public final CheckboxFilterItem item;

    public ItemClickListener(CheckItemViewHolder holder, CheckboxFilterItem item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only type separates the branches and both run identical steps; any value other than 0
        // takes the default branch.
        switch (type) {
            case 0:
                CheckItemViewHolder holder = this.holder;
                CheckboxFilterItem item = this.item;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                holder.toggleChecked(item);
                break;

            default:
                holder = this.holder;
                item = this.item;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                holder.toggleChecked(item);
                break;
        }
    }
}
