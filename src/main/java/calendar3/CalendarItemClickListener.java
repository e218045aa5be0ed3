/*
 * Handles a tap on one selectable calendar item by clearing every highlight in the owning
 * calendar, highlighting the tapped item, then reporting the item's value.
 */
package calendar3;

import android.view.View;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarItemClickListener implements View.OnClickListener {

    public final CalendarView2 calendarView;

    public final CalendarItemView itemView;
    /**
     * Value captured when bindItem attached this listener; this is what gets reported on each tap.
     */
    public final int value;

    public CalendarItemClickListener(CalendarView2 calendarView, CalendarItemView itemView, int value) {
        this.calendarView = calendarView;
        this.itemView = itemView;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        CalendarView2 calendarView = this.calendarView;
        CalendarItemView itemView = this.itemView;
        int value = this.value;
        Intrinsics.checkNotNullParameter(calendarView, "this$0");
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        // Clearing must come before highlighting, or clearSelection would also unhighlight the
        // item just tapped.
        calendarView.clearSelection();
        itemView.setHighlighted(true);
        calendarView.getOnValueSelected().invoke(value);
    }
}
