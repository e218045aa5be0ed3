/*
 * A replacement span that reserves a fixed width for its characters and draws them centred on a
 * point offset from where the span starts. getSize reports the width to the layout. draw paints
 * the characters on the baseline at x plus the offset.
 */
package app.receipt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredSpan extends ReplacementSpan {
    public final int width;
    public final int offset;

    // With bit 2 set in the mask, the offset defaults to half the width.
    public CenteredSpan(int i, int i2, int i3) {
        // For example, CenteredSpan(40, 7, 2) gives width 40 and offset 20, while CenteredSpan(40,
        // 7, 0) keeps offset 7.
        this(i, (i3 & 2) != 0 ? i / 2 : i2);
    }

    public CenteredSpan(int i, int i2) {
        this.width = i;
        this.offset = i2;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        return this.width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        if (charSequence != null) {
            // Centre alignment puts the midpoint of the drawn text at x plus offset, so an offset
            // of half the width centres it in the reserved space. The alignment stays set on the
            // passed Paint after drawing.
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(charSequence, i, i2, f + ((float) this.offset), (float) i4, paint);
        }
    }
}
