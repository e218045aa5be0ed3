package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.i_2;

/**
 * Gives every item the same four offsets whatever its position, so the first and last items also
 * get spacing on their outer edges.
 */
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

    /**
     * The constructor order is top, right, bottom, left, but each offset lands on its matching
     * side here.
     */
    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        i_2.e(outRect, "outRect");

        i_2.e(state, "state");
        outRect.top = top;
        outRect.bottom = bottom;
        outRect.left = left;
        outRect.right = right;
    }
}
