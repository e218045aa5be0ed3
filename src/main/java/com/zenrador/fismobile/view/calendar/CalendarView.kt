package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarScrollListener
import calendar.NoOpDateAction
import calendar.ScrollNextAction
import calendar.ScrollPreviousAction
import calendar.SelectDayAction
import calendar.SelectYearAction
import calendar.SelectedDateHolder
import calendar.SetDateAction
import calendar.SetDayAction
import calendar.SetMonthAction
import calendar.ShowMonthViewAction
import calendar2.BaseCalendarAdapter
import calendar2.DayPickerAdapter
import calendar2.MonthPickerAdapter
import calendar2.YearPickerAdapter
import org.threeten.bp.LocalDate

/**
 * A calendar paged sideways, one month (DAY mode), one year of months (MONTH mode) or a block of
 * years (YEAR mode) per page. A header click goes from days to months to years and back to days;
 * picking a year shows its months, picking a month shows its days, and picking a day stores it
 * and reports it through onDateSelection.
 */
@Suppress("UNCHECKED_CAST")
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    val selectedDate = SelectedDateHolder()

    var mode = CalendarMode.DAY
        private set

    var onDateSelection: (LocalDate) -> Unit = NoOpDateAction.INSTANCE as (LocalDate) -> Unit

    /** Only days in this range can be picked. */
    var activeDateRange: ClosedRange<LocalDate> = LocalDate.now()..LocalDate.now().plusYears(1)
        set(value) {
            field = value
            listOf(dayAdapter, monthAdapter, yearAdapter).forEach { it.dateRange = value }
            adapter?.notifyDataSetChanged()
        }

    var weekendsDisabled: Boolean
        get() = dayAdapter.weekendsDisabled
        set(value) {
            dayAdapter.weekendsDisabled = value
            adapter?.notifyDataSetChanged()
        }

    private val dayAdapter = DayPickerAdapter()
    private val monthAdapter = MonthPickerAdapter()
    private val yearAdapter = YearPickerAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        listOf(dayAdapter, monthAdapter, yearAdapter).forEach {
            it.state = selectedDate
            it.dateRange = activeDateRange
            it.nextClick = ScrollNextAction(this)
            it.prevClick = ScrollPreviousAction(this)
        }
        dayAdapter.setOnHeaderClick(ShowMonthViewAction(this) as () -> Unit)
        dayAdapter.setOnValueSelected(SetDateAction(this) as (Int) -> Unit)
        monthAdapter.setOnHeaderClick(SelectYearAction(this) as () -> Unit)
        monthAdapter.setOnValueSelected(SetDayAction(this) as (Int) -> Unit)
        yearAdapter.setOnHeaderClick(SelectDayAction(this) as () -> Unit)
        yearAdapter.setOnValueSelected(SetMonthAction(this) as (Int) -> Unit)
        addOnScrollListener(CalendarScrollListener(this))
        applyMode(this, CalendarMode.DAY)
    }

    /** Selects the date and shows the days of its month. */
    fun setDate(date: LocalDate) {
        selectedDate.setDate(date)
        applyMode(this, CalendarMode.DAY)
    }

    companion object {
        /** Shows the pages of the mode, opened on the page that holds the selected date. */
        @JvmStatic
        fun applyMode(view: CalendarView, mode: CalendarMode) {
            view.mode = mode
            val adapter: BaseCalendarAdapter = when (mode) {
                CalendarMode.DAY -> view.dayAdapter
                CalendarMode.MONTH -> view.monthAdapter
                CalendarMode.YEAR -> view.yearAdapter
            }
            view.adapter = adapter
            adapter.notifyDataSetChanged()
            view.scrollToPosition(adapter.pageCount)
        }
    }
}
