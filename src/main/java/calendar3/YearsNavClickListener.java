/*
 * Sends a click on a YearsView's header, previous or next control to that view's matching
 * callback, picked by the kind code set at construction. The callback is fetched through the
 * getter on each click, so one set later replaces the earlier one without rebinding.
 */
package calendar3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class YearsNavClickListener implements View.OnClickListener {

    /**
     * 0 means header, 1 means previous, and any other value means next.
     */
    public final int kind;
    public final YearsView calendarView;

    public YearsNavClickListener(YearsView calendarView, int kind) {
        this.kind = kind;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Header click
                CalendarView2 calendarView1 = this.calendarView;
                Intrinsics.checkNotNullParameter(calendarView1, "this$0");
                calendarView1.getOnHeaderClick().invoke();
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
