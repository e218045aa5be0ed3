/*
 * Keeps the calendar's selected month in step with scrolling. After each scroll it asks the
 * adapter for the date of the first visible item and writes it into selectedDate.startOfMonth.
 */
package calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar2.BaseCalendarAdapter as BaseDateAdapter
import com.zenrador.fismobile.view.calendar.CalendarMode
import com.zenrador.fismobile.view.calendar.CalendarView

class CalendarScrollListener(
    val calendarView: CalendarView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = (calendarView.layoutManager as LinearLayoutManager)
        val firstVisibleItemPos = lm.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when no item is shown, so no update happens then.
        if (firstVisibleItemPos >= 0) {
            val adapter = (calendarView.adapter as BaseDateAdapter)
            val date = adapter.getDateAt(firstVisibleItemPos)
            when (calendarView.mode) {
                CalendarMode.DAY -> {
                    // The visible date's month and year replace those of startOfMonth, and its
                    // other fields stay as they were.
                    calendarView.selectedDate.startOfMonth = calendarView.selectedDate.startOfMonth.withMonth(date.monthValue).withYear(date.year)
                }
                // Month mode changes only the year.
                CalendarMode.MONTH -> {
                    calendarView.selectedDate.startOfMonth = calendarView.selectedDate.startOfMonth.withYear(date.year)
                }
                else -> return
            }
        }
    }
}
