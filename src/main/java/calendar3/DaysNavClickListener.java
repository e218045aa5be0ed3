/*
 * Forwards a click on a DaysView's header, previous or next control to the matching callback,
 * chosen by the kind code given at construction. The callback is looked up on the view at click
 * time, so a callback replaced after this listener was attached is the one invoked.
 */
package calendar3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DaysNavClickListener implements View.OnClickListener {

    /**
     * 0 selects header and 1 selects previous; any other value, including negatives, selects next.
     */
    public final int kind;
    public final DaysView calendarView;

    public DaysNavClickListener(DaysView calendarView, int kind) {
        this.kind = kind;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        DaysView calendarView;
        switch (kind) {
            case 0:
                // Header click
                calendarView = this.calendarView;
                int defaultIndex = DaysView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                calendarView.getOnHeaderClick().invoke();
                break;
            case 1:
                // Prev click
                calendarView = this.calendarView;
                int defaultIndex1 = DaysView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                calendarView.getOnPrevClick().invoke();
                break;
            default:
                // Next click
                calendarView = this.calendarView;
                int defaultIndex2 = DaysView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                calendarView.getOnNextClick().invoke();
        }
    }
}
