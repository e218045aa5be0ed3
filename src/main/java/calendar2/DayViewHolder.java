/*
 * Holds one day page view and the adapter that created it, so bind code and click wrappers can
 * reach the adapter's state and listeners.
 */
package calendar2;

import androidx.recyclerview.widget.RecyclerView;

import calendar3.DaysView;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final DaysView calendarView;
    public final DayPickerAdapter adapter;

    public DayViewHolder(DaysView calendarView, DayPickerAdapter adapter) {
        super(calendarView);
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
