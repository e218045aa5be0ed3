/*
 * Holds everything needed to draw one date marker on a graph: the date, its formatted text, a
 * name, their text bounds, the Paint, and line height, width and margin. equals, hashCode and
 * toString each cover all nine fields in the same order, so two labels built from equal values
 * compare equal and hash alike.
 */
package app.account.rows;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GraphDateLabel {

    public final String dateString;
    public final Date date;
    public final String name;
    public final int lineHeight;
    public final Paint paint;
    public final Rect dateBounds;
    public final int lineMargin;
    public final Rect nameBounds;
    public final int lineWidth;

    public GraphDateLabel(Date date, String dateString, String name, Rect dateBounds, Rect nameBounds, Paint paint, int lineHeight, int lineWidth, int lineMargin) {
        // date, name and paint must not be null; dateString, dateBounds and nameBounds are not
        // checked.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paint, "paint");
        this.date = date;
        this.dateString = dateString;
        this.name = name;
        this.dateBounds = dateBounds;
        this.nameBounds = nameBounds;
        this.paint = paint;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.lineMargin = lineMargin;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GraphDateLabel)) {
            return false;
        }
        GraphDateLabel other = (GraphDateLabel) object;
        // areEqual treats two nulls as equal, so two labels whose dateString is null can still
        // match.
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateString, other.dateString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateBounds, other.dateBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameBounds, other.nameBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paint, other.paint)) {
            return false;
        }
        if (this.lineHeight != other.lineHeight) {
            return false;
        }
        if (this.lineWidth != other.lineWidth) {
            return false;
        }
        return this.lineMargin == other.lineMargin;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, with int overflow wrapping; a null
        // dateString adds 0. Example: if the step before paint gives P and the three ints are 2, 3
        // and 4, the result is 29791P + 2019.
        int result = this.date.hashCode() * 31;
        result = (result + (this.dateString == null ? 0 : this.dateString.hashCode())) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (this.dateBounds.hashCode() + result) * 31;
        result = (this.nameBounds.hashCode() + result) * 31;
        return (((this.paint.hashCode() + result) * 31 + this.lineHeight) * 31 + this.lineWidth) * 31 + this.lineMargin;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Gives output of the form "GraphDate(date=..., dateString=..., ..., lineMargin=...)" with
        // fields in declaration-check order.
        stringBuilder.append("GraphDate(date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", dateString=");
        stringBuilder.append(this.dateString);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", dateBounds=");
        stringBuilder.append(this.dateBounds);
        stringBuilder.append(", nameBounds=");
        stringBuilder.append(this.nameBounds);
        stringBuilder.append(", paint=");
        stringBuilder.append(this.paint);
        stringBuilder.append(", lineHeight=");
        stringBuilder.append(this.lineHeight);
        stringBuilder.append(", lineWidth=");
        stringBuilder.append(this.lineWidth);
        stringBuilder.append(", lineMargin=");
        stringBuilder.append(this.lineMargin);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
