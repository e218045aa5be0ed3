/*
 * Pages one month per item, starting at January of minYear, and fills each page's day grid.
 * Binding works out the visible month from the position, writes the title, then walks the grid
 * rows from the third row on, placing day numbers from the Sunday-based weekday column of the 1st.
 * Each day is marked selected if it equals state.date and enabled only if it is inside dateRange
 * and not a weekend when weekendsDisabled is set. Clicks are forwarded to the base class listeners
 * through the Day* wrappers.
 */
package calendar2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import calendar3.DaysView;
import calendar3.CalendarDaysNavClickListener;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import java.util.Locale;

/**
 * An adapter for the day picker widget.
 */
public final class DayPickerAdapter extends BaseCalendarAdapter {
    /**
     * When true, Saturday and Sunday cells are disabled even if they lie inside dateRange.
     */
    public boolean weekendsDisabled;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Every holder gets its own DaysView and a reference back to this adapter, which the click
        // wrappers use to reach the listener fields.
        return new DayViewHolder(new DaysView(context, null, 2, 0), this);
    }

    @Override
    public org.threeten.bp.LocalDate getDateAt(int position) {
        // Position counts months from January of minYear; with the default 1900, position 13 gives
        // February 1901.
        return org.threeten.bp.LocalDate.of(minYear, org.threeten.bp.Month.JANUARY, 1).plusMonths(position);
    }

    @Override
    public int getPageCount() {
        org.threeten.bp.LocalDate zero = org.threeten.bp.LocalDate.of(minYear, org.threeten.bp.Month.JANUARY, 1);
        // Whole months from January of minYear to the selected date, which is the position of the
        // page showing it; a selected date in March 1900 gives 2.
        return (int) org.threeten.bp.temporal.ChronoUnit.MONTHS.between(zero, state.date);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_base, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder_base, "holder");
        DayViewHolder holder = (DayViewHolder) holder_base;
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(-1, -1);
        holder.calendarView.setLayoutParams(layoutParams);
        DaysView daysView = holder.calendarView;
        // The same month arithmetic as getDateAt, but taken from the holder's adapter.
        org.threeten.bp.LocalDate visibleDate = org.threeten.bp.LocalDate.of(holder.adapter.minYear, org.threeten.bp.Month.JANUARY, 1).plusMonths(position);
        org.threeten.bp.LocalDate selectedDate = holder.adapter.state.date;
        kotlin.ranges.ClosedRange<org.threeten.bp.LocalDate> activeDateRange = holder.adapter.dateRange;
        boolean weekendsDisabled = holder.adapter.weekendsDisabled;

        // update title
        String titleText = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM yyyy", Locale.US).format(visibleDate);
        SpannableString titleSpannableText = new SpannableString(titleText);
        // The underline covers the whole title; the span flags are 0.
        titleSpannableText.setSpan(new UnderlineSpan(), 0, titleSpannableText.length(), 0);
        daysView.titleView.setText(titleSpannableText);

        LocalDateStart:
        {
        }
        // The walk starts on the 1st and moves one day per filled cell.
        org.threeten.bp.LocalDate currentDate = visibleDate.withDayOfMonth(1);
        // grid columns start on Sunday
        int startDayOfWeek = currentDate.get(org.threeten.bp.temporal.ChronoField.DAY_OF_WEEK) + 1;
        // DAY_OF_WEEK runs Monday=1 to Sunday=7, so adding one and wrapping 8 to 1 gives a
        // Sunday-first column number; a month starting on Wednesday gives 4, so the first day goes
        // in cell index 3.
        if (startDayOfWeek > 7) startDayOfWeek = 1;

        // register actions
        daysView.titleView.setOnClickListener(new CalendarDaysNavClickListener(daysView, 0));
        daysView.prevButton.setOnClickListener(new CalendarDaysNavClickListener(daysView, 1));
        daysView.nextButton.setOnClickListener(new CalendarDaysNavClickListener(daysView, 2));

        // Earlier selection is cleared because holders are reused for other months.
        daysView.clearSelection();

        int rows = daysView.getChildCount();
        // Rows before index 2 are skipped; only rows from index 2 onward carry day cells.
        for (int row = 2; row < rows; row++) {
            ViewGroup viewRow = (ViewGroup) ViewGroupKt.get(daysView, row);
            int cells = viewRow.getChildCount();
            for (int index = 0; index < cells; index++) {
                // A cell gets a day only while the walk is still inside the visible month and, in
                // the first day row, only from the start column on. When the month ends,
                // currentDate rolls into the next month and the remaining cells are blanked.
                if (currentDate.getMonthValue() == visibleDate.getMonthValue() && (row != 2 || index >= startDayOfWeek - 1)) {
                    int dayNumber = currentDate.getDayOfMonth();
                    boolean isWeekend = kotlin.collections.CollectionsKt.listOf(new org.threeten.bp.DayOfWeek[]{org.threeten.bp.DayOfWeek.SATURDAY, org.threeten.bp.DayOfWeek.SUNDAY})
                            .contains(currentDate.getDayOfWeek());
                    String formattedDate = String.valueOf(dayNumber);
                    // Selection needs an exact date match. Enabled needs both range membership
                    // and, when weekendsDisabled is set, a weekday.
                    daysView.bindItem(
                            dayNumber,
                            formattedDate,
                            (CalendarItemView) ViewGroupKt.get(viewRow, index),
                            currentDate.compareTo(selectedDate) == 0,
                            !(weekendsDisabled && isWeekend) && activeDateRange.contains(currentDate)
                    );
                    // Advancing only on filled cells keeps leading blanks from using up days.
                    currentDate = currentDate.plusDays(1);
                } else {
                    // Blank cells get -1 and an empty label and are neither selected nor enabled.
                    daysView.bindItem(-1, "", (CalendarItemView) ViewGroupKt.get(viewRow, index), false, false);
                }
            }
        }

        // New wrappers are set on each bind so the reused view points at this holder.
        daysView.setOnHeaderClick(new DayHeaderClick(holder));
        daysView.setOnNextClick(new DayNextClick(holder));
        daysView.setOnPrevClick(new DayPrevClick(holder));
        daysView.setOnValueSelected(new DayValueSelected(holder));
    }

    @Override
    public int getItemCount() {
        // Twelve pages per year between the bounds; the defaults 1900 and 2100 give 2400.
        return (maxYear - minYear) * 12;
    }
}
