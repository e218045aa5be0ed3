/*
 * Pages one year per item from minYear and fills each page's grid with the months of that year,
 * starting at January. The active range is widened to whole months before binding, so a month is
 * enabled when any part of it is in range. A cell is selected when both its month and year match
 * state.date. Clicks reach the base class listeners through the Month* wrappers.
 */
package calendar2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import calendar3.DaysView;
import calendar3.DaysNavClickListener;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import java.util.Locale;

/**
 * An adapter for the month picker widget.
 */
public final class MonthPickerAdapter extends BaseCalendarAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The last constructor argument differs from the day adapter's DaysView, which passes 0
        // there.
        return new MonthViewHolder(new DaysView(context, null, 2, 1), this);
    }

    @Override
    public org.threeten.bp.LocalDate getDateAt(int position) {
        // Position counts years from minYear; position 5 with the default 1900 gives January 1905.
        return org.threeten.bp.LocalDate.of(minYear, org.threeten.bp.Month.JANUARY, 1).plusYears(position);
    }

    @Override
    public int getPageCount() {
        // Whole years from minYear to the selected date's year, which is the position of the page
        // showing it.
        return state.date.getYear() - minYear;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_base, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder_base, "holder");
        MonthViewHolder holder = (MonthViewHolder) holder_base;
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(-1, -1);
        holder.calendarView.setLayoutParams(layoutParams);
        DaysView daysView = holder.calendarView;
        org.threeten.bp.LocalDate visibleDate = org.threeten.bp.LocalDate.of(holder.adapter.minYear, org.threeten.bp.Month.JANUARY, 1).plusYears(position);
        org.threeten.bp.LocalDate selectedDate = holder.adapter.state.date;
        // The widening below moves the start back to the 1st of its month and the end forward to
        // the last day of its month, using lengthOfMonth so February and 30-day months end
        // correctly.
        kotlin.ranges.ClosedRange<org.threeten.bp.LocalDate> activeDateRange = holder.adapter.dateRange;

        // widen the active range to whole months
        kotlin.ranges.ClosedRange<org.threeten.bp.LocalDate> enabledMonths = kotlin.ranges.RangesKt.rangeTo(
                activeDateRange.getStart().withDayOfMonth(1),
                activeDateRange.getEndInclusive().withDayOfMonth(activeDateRange.getEndInclusive().lengthOfMonth()));
        // update title
        String titleText = String.valueOf(visibleDate.getYear());
        SpannableString titleSpannableText = new SpannableString(titleText);
        titleSpannableText.setSpan(new UnderlineSpan(), 0, titleSpannableText.length(), 0);
        daysView.titleView.setText(titleSpannableText);

        // register actions
        daysView.titleView.setOnClickListener(new DaysNavClickListener(daysView, 0));
        daysView.prevButton.setOnClickListener(new DaysNavClickListener(daysView, 1));
        daysView.nextButton.setOnClickListener(new DaysNavClickListener(daysView, 2));

        // Each cell holds the 1st of its month, starting at January of the visible year.
        org.threeten.bp.LocalDate currentDate = visibleDate.plusDays(0);
        daysView.clearSelection();

        int rows = daysView.getChildCount();
        // Rows before index 1 are skipped; every cell from row 1 onward gets a month.
        for (int row = 1; row < rows; row++) {
            ViewGroup viewRow = (ViewGroup) ViewGroupKt.get(daysView, row);
            int cells = viewRow.getChildCount();
            for (int cell = 0; cell < cells; cell++) {
                int month = currentDate.getMonthValue();
                String formattedDate = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM", Locale.US).format(currentDate);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedDate, "ofPattern(\"MMM\", Locale.US).format(currentDate)");
                // Because cells hold the 1st, a range starting on the 15th of a month still
                // enables that month, since the widened start is the 1st. The value passed on is
                // the month number 1 to 12.
                daysView.bindItem(
                        month,
                        formattedDate,
                        (CalendarItemView) ViewGroupKt.get(viewRow, cell),
                        month == selectedDate.getMonthValue() && currentDate.getYear() == selectedDate.getYear(),
                        enabledMonths.contains(currentDate)
                );
                // If the grid has more than twelve cells, the walk goes on into the next year's
                // months.
                currentDate = currentDate.plusMonths(1);
            }
        }

        daysView.setOnHeaderClick(new MonthHeaderClick(holder));
        daysView.setOnNextClick(new MonthNextClick(holder));
        daysView.setOnPrevClick(new MonthPrevClick(holder));
        daysView.setOnValueSelected(new MonthValueSelected(holder));
    }

    @Override
    public int getItemCount() {
        // One page per year between the bounds; the defaults give 200.
        return maxYear - minYear;
    }
}
