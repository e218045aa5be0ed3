/*
 * RecyclerView decoration that adds a fixed gap below each item and above only the first item,
 * with no side offsets.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.bottom = this.spacing;
        rect.left = 0;
        rect.right = 0;
        // For spacing 16, the first item gets 16 above and 16 below. Each later gap between items
        // is also 16, since only bottom offsets add space after the first.
        rect.top = recyclerView.getChildAdapterPosition(view) == 0 ? this.spacing : 0;
    }
}
