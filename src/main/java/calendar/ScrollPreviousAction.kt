package calendar

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

class ScrollPreviousAction(
    val calendarView: CalendarView
) : Function0<Unit> {
    override fun invoke() {
        val lm = (calendarView.layoutManager as LinearLayoutManager)
        val currentFirstOfView = lm.findFirstVisibleItemPosition()
        // Positions 0 and 1 leave the view where it is.
        if (currentFirstOfView > 1) {
            calendarView.smoothScrollToPosition(currentFirstOfView - 1)
        }
    }
}
