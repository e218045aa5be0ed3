/*
 * Smooth-scrolls the calendar one item back from the first visible position when it is invoked as
 * a no-argument action.
 */
package calendar

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

class ScrollPreviousAction(
    val calendarView: CalendarView
) : Function0<Unit> {
    override fun invoke() {
        val lm = (calendarView.layoutManager as LinearLayoutManager)
        // This is -1 when nothing is visible, and the check below skips that too. A first visible
        // position of 3 scrolls to 2.
        val currentFirstOfView = lm.findFirstVisibleItemPosition()
        // Position 0 leaves the view where it is.
        if (currentFirstOfView > 0) {
            calendarView.smoothScrollToPosition(currentFirstOfView - 1)
        }
    }
}
