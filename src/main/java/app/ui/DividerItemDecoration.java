/*
 * Draws vertical dividers from the horizontal_divider_black drawable between the visible children
 * of a RecyclerView. onDraw runs before the children are drawn, so the dividers sit beneath them.
 * Nothing is drawn if the drawable could not be loaded.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Rect bounds;

    public DividerItemDecoration(Context context) {

        this.divider = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
        this.bounds = new Rect();
    }

    @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(state, "state");

        Drawable divider = this.divider;
        if (divider != null) {
            c.save();

            int top;
            int bottom;
            // When the list clips to its padding, the dividers span only the padded area and the
            // canvas is clipped to it; otherwise they run the full height.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            // Draw a divider along the right edge of every child except the last one
            int child = 0;
            int lastIndex = parent.getChildCount() - 1;
            // With fewer than two children lastIndex is at most 0 and nothing is drawn. Example: 3
            // children give lastIndex 2, so children 0 and 1 get a divider and child 2 does not.
            if (lastIndex > 0) {
                while (true) {
                    int next = child + 1;
                    View itemView = parent.getChildAt(child);
                    Intrinsics.checkNotNull(parent.getLayoutManager());
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(itemView, this.bounds);
                    // Adding the rounded translationX keeps the divider with a child while it
                    // slides sideways; the divider is the drawable's intrinsic width and ends at
                    // the decorated right edge.
                    int dividerRight = this.bounds.right + MathKt.roundToInt(itemView.getTranslationX());
                    int dividerLeft = dividerRight - divider.getIntrinsicWidth();
                    divider.setBounds(dividerLeft, top, dividerRight, bottom);
                    divider.draw(c);
                    if (next >= lastIndex) {
                        break;
                    }
                    child = next;
                }
            }

            c.restore();
        }
    }

}
