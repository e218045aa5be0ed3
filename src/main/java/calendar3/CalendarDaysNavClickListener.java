/*
 * Routes a click on a calendar navigation control to one of the three callbacks held by a
 * DaysView, picked by the kind code fixed at construction. The callback is read from the view at
 * click time, so a callback replaced later through a setter takes effect without rebinding this
 * listener.
 */
package calendar3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDaysNavClickListener implements View.OnClickListener {
    public final DaysView calendarView;
    /**
     * Selects the callback: 0 means header, 1 means previous, and any other value means next.
     */
    public final int kind;

    public CalendarDaysNavClickListener(DaysView calendarView, int kind) {
        this.kind = kind;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Header click
                CalendarView2 calendarView = this.calendarView;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                calendarView.getOnHeaderClick().invoke();
                break;
            case 1:
                // Prev click
                CalendarView2 calendarView2 = this.calendarView;
                Intrinsics.checkNotNullParameter(calendarView2, "this$0");
                calendarView2.getOnPrevClick().invoke();
                break;
            default:
                // Next click
                CalendarView2 calendarView3 = this.calendarView;
                Intrinsics.checkNotNullParameter(calendarView3, "this$0");
                calendarView3.getOnNextClick().invoke();
        }
    }
}
