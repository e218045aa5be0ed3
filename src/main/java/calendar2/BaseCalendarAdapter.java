/*
 * Shared state and callbacks for the paged day, month and year picker adapters. Each subclass
 * turns a page position into a date and lays out one page per view holder, reading the selected
 * date, the enabled range and the minYear/maxYear bounds from these fields. Click wrappers made by
 * each subclass call the four listener fields here when their view reports a header, next,
 * previous or value click.
 */
package calendar2;

import androidx.recyclerview.widget.RecyclerView;

import calendar.SelectedDateHolder;

/**
 * A base adapter for the calendar view.
 */
public abstract class BaseCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SelectedDateHolder state = new SelectedDateHolder();
    /**
     * Evaluated once when the adapter is built: from today through the same day one year on,
     * inclusive. Pickers enable only cells whose date falls inside it.
     */
    public kotlin.ranges.ClosedRange<org.threeten.bp.LocalDate> dateRange = kotlin.ranges.RangesKt.rangeTo(
            org.threeten.bp.LocalDate.now(),
            org.threeten.bp.LocalDate.now().plusYears(1));

    /**
     * Together with maxYear this sets the page count and the date at position 0 in every subclass.
     */
    public int minYear = 1900;
    public int maxYear = 2100;

    /**
     * Subclasses map a page position to the first date shown on that page; getPageCount returns
     * the page index that holds state.date.
     */
    public abstract org.threeten.bp.LocalDate getDateAt(int position);
    public abstract int getPageCount();

    /**
     * Listeners start as shared no-op singletons, so a click with no listener set does nothing.
     * nextClick and prevClick have no setter and are assigned directly.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> headerClick = NoOpHeaderClick.INSTANCE;
    public kotlin.jvm.functions.Function0<kotlin.Unit> nextClick = NoOpNextClick.INSTANCE;
    public kotlin.jvm.functions.Function0<kotlin.Unit> prevClick = NoOpPrevClick.INSTANCE;
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> valueSelected = NoOpValueSelected.INSTANCE;

    public final void setOnHeaderClick(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        headerClick = listener;
    }

    public final void setOnValueSelected(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        valueSelected = listener;
    }
}
