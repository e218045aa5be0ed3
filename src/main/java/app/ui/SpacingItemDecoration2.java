/*
 * Gives every RecyclerView item the same fixed offsets, in pixels, on each side, whatever its
 * position in the list.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int top;
    public final int right;
    public final int bottom;
    public final int left;

    public SpacingItemDecoration2(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");

        Intrinsics.checkNotNullParameter(state, "state");
        // Offsets of neighbouring items add up: top 8 and bottom 8 leave 16 pixels between two
        // stacked items. The constructor takes the values in the order top, right, bottom, left.
        outRect.top = top;
        outRect.bottom = bottom;
        outRect.left = left;
        outRect.right = right;
    }
}
