/*
 * Smooth-scrolls the calendar one item forward from the first visible position when it is invoked
 * as a no-argument action.
 */
package calendar

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

class ScrollNextAction(
    val calendarView: CalendarView
) : Function0<Unit> {
    override fun invoke() {
        val lm = (calendarView.layoutManager as LinearLayoutManager)
        val currentFirstOfView = lm.findFirstVisibleItemPosition()
        // Without an adapter this is -1, so the check below fails. With 6 items, a first visible
        // position of 4 scrolls to 5, and 5 does nothing.
        val currentSize = calendarView.adapter?.itemCount ?: -1
        if (currentFirstOfView + 1 < currentSize) {
            val newFirstOfView = currentFirstOfView + 1
            calendarView.smoothScrollToPosition(newFirstOfView)
        }
    }
}
