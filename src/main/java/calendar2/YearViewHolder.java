/*
 * Holds one year page view and its adapter, so bind code and click wrappers can reach the
 * adapter's state, page size and listeners.
 */
package calendar2;

import androidx.recyclerview.widget.RecyclerView;

import calendar3.YearsView;

public final class YearViewHolder extends RecyclerView.ViewHolder {
    public final YearsView calendarView;
    public final YearPickerAdapter adapter;

    public YearViewHolder(YearsView calendarView, YearPickerAdapter adapter) {
        super(calendarView);
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
