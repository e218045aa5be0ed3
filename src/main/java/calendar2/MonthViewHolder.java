/*
 * Holds one month page view and its adapter so bind code and click wrappers can read the adapter's
 * state and listeners.
 */
package calendar2;

import androidx.recyclerview.widget.RecyclerView;

import calendar3.DaysView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final DaysView calendarView;
    public final MonthPickerAdapter adapter;

    public MonthViewHolder(DaysView calendarView, MonthPickerAdapter adapter) {
        super(calendarView);
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
