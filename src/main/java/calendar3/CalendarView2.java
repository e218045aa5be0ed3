/*
 * Base table layout for the calendar pages, holding four replaceable callbacks for header,
 * previous, next and value selection, each starting as a do-nothing singleton so invoking one
 * before it is set never meets null. Subclasses supply clearSelection; bindItem fills an item view
 * and, for selectable items, attaches a CalendarItemClickListener that calls clearSelection,
 * highlights the item and passes its value to onValueSelected.
 */
package calendar3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

abstract public class CalendarView2 extends TableLayout {
    public Function0<Unit> onNextClick = DefaultNextClick.INSTANCE;
    public Function0<Unit> onPrevClick = DefaultPrevClick.INSTANCE;
    public Function0<Unit> onHeaderClick = DefaultHeaderClick.INSTANCE;
    public Function1<? super Integer, Unit> onValueSelected = DefaultValueSelected.INSTANCE;

    public CalendarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Function0<Unit> getOnNextClick() {
        return this.onNextClick;
    }

    public final void setOnNextClick(Function0<Unit> function0) {
        // Null is rejected here, so setting a callback through this or the other three setters
        // never leaves it null.
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onNextClick = function0;
    }

    public final Function0<Unit> getOnPrevClick() {
        return this.onPrevClick;
    }

    public final void setOnPrevClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onPrevClick = function0;
    }

    public final Function0<Unit> getOnHeaderClick() {
        return this.onHeaderClick;
    }

    public final void setOnHeaderClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onHeaderClick = function0;
    }

    public final Function1<Integer, Unit> getOnValueSelected() {
        // The cast only narrows the wildcard type; the listeners in this package pass Integer
        // values in.
        return (Function1<Integer, Unit>) this.onValueSelected;
    }

    public final void setOnValueSelected(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onValueSelected = function1;
    }

    /**
     * Rebinds one item; calling it again on a reused item overwrites its value, text, color,
     * highlight and click listener, so these settings from a prior bind do not carry over.
     */
    public final void bindItem(int value, String valueText, CalendarItemView itemView, boolean isHighlighted, boolean isSelectable) {
        Intrinsics.checkNotNullParameter(valueText, "valueText");

        itemView.value = value;
        TextView textView = (TextView)itemView.findViewById(R.id.value);
        textView.setText(valueText);
        textView.setTextColor(
                ResourcesCompat.getColor(
                        itemView.getResources(),
                        isSelectable ? R.color.black : R.color.inactive_gray,
                        null
                )
        );

        itemView.setHighlighted(isHighlighted);
        if (isSelectable) {
            itemView.setOnClickListener(new CalendarItemClickListener(this, itemView, value));
        } else {
            // Removing the listener keeps an item that was selectable in an earlier bind from
            // still reporting its old value once it becomes unselectable.
            itemView.setOnClickListener(null);
        }
    }

    abstract public void clearSelection();
}
