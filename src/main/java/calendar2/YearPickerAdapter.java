/*
 * Pages blocks of yearsPerPage consecutive years from minYear and fills each page's grid with year
 * cells. Binding works out the page's first year, writes a first–last title from a string
 * resource, then gives every cell one year in turn. A year is selected when it equals state.date's
 * year and enabled when its January 1st lies in the range widened to whole years. Clicks are
 * forwarded to the base class listeners by the Year* wrappers.
 */
package calendar2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import calendar3.YearsView;
import calendar3.YearsNavClickListener;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

/**
 * An adapter for the year picker widget.
 */
public final class YearPickerAdapter extends BaseCalendarAdapter {
    /**
     * Page size used by both the page arithmetic here and the view's title, which is set from it
     * in onCreateViewHolder.
     */
    public final int yearsPerPage = 25;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        YearsView view = new YearsView(context, null, 2);
        // The view's yearsPerPage is later read for the title's last year, so it has to match this
        // adapter's value.
        view.setYearsPerPage(yearsPerPage);
        return new YearViewHolder(view, this);
    }

    @Override
    public org.threeten.bp.LocalDate getDateAt(int position) {
        // Position 2 with minYear 1900 and 25 per page gives January 1950.
        return org.threeten.bp.LocalDate.of(minYear + position * yearsPerPage, org.threeten.bp.Month.JANUARY, 1);
    }

    @Override
    public int getPageCount() {
        // Integer division places the selected year in its block; a selected year of 1960 gives
        // (60)/25 = 2.
        return (state.date.getYear() - minYear) / yearsPerPage;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_base, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder_base, "holder");
        YearViewHolder holder = (YearViewHolder) holder_base;
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(-1, -1);
        holder.calendarView.setLayoutParams(layoutParams);
        YearsView yearsView = holder.calendarView;
        // Same block arithmetic as getDateAt, taken from the holder's adapter.
        org.threeten.bp.LocalDate visibleDate = org.threeten.bp.LocalDate.of(holder.adapter.minYear + holder.adapter.yearsPerPage * position, org.threeten.bp.Month.JANUARY, 1);
        org.threeten.bp.LocalDate selectedDate = holder.adapter.state.date;
        kotlin.ranges.ClosedRange<org.threeten.bp.LocalDate> activeDateRange = holder.adapter.dateRange;

        // widen the active range to whole years
        kotlin.ranges.ClosedRange<org.threeten.bp.LocalDate> enabledYears = kotlin.ranges.RangesKt.rangeTo(
                activeDateRange.getStart().withMonth(1).withDayOfMonth(1),
                activeDateRange.getEndInclusive().withMonth(12).withDayOfMonth(28));
        // update title
        String titleText = yearsView.getResources().getString(R.string.years_range, visibleDate.getYear(), visibleDate.plusYears(yearsView.yearsPerPage - 1L).getYear());
        SpannableString titleSpannableText = new SpannableString(titleText);
        titleSpannableText.setSpan(new UnderlineSpan(), 0, titleSpannableText.length(), 0);
        // The title shows the page's first year and that year plus yearsPerPage minus one, e.g.
        // 1900 and 1924 for page 0 with the defaults.
        yearsView.titleView.setText(titleSpannableText);

        // register actions
        yearsView.titleView.setOnClickListener(new YearsNavClickListener(yearsView, 0));
        yearsView.prevButton.setOnClickListener(new YearsNavClickListener(yearsView, 1));
        yearsView.nextButton.setOnClickListener(new YearsNavClickListener(yearsView, 2));

        // Each cell holds January 1st of its year, starting at the page's first year.
        org.threeten.bp.LocalDate currentDate = visibleDate.plusDays(0);
        yearsView.clearSelection();

        int rows = yearsView.getChildCount();
        // Rows before index 1 are skipped; every cell from row 1 onward gets the next year.
        for (int row = 1; row < rows; row++) {
            ViewGroup viewRow = (ViewGroup) ViewGroupKt.get(yearsView, row);
            int cells = viewRow.getChildCount();
            for (int cell = 0; cell < cells; cell++) {
                int year = currentDate.getYear();
                // The year number is both the value passed to the view and the cell label.
                yearsView.bindItem(
                        year,
                        String.valueOf(year),
                        (CalendarItemView) ViewGroupKt.get(viewRow, cell),
                        currentDate.getYear() == selectedDate.getYear(),
                        enabledYears.contains(currentDate)
                );
                // The walk does not stop at maxYear, so a grid larger than the block goes on into
                // the following years.
                currentDate = currentDate.plusYears(1);
            }
        }

        holder.calendarView.setOnHeaderClick(new YearHeaderClick(holder));
        holder.calendarView.setOnNextClick(new YearNextClick(holder));
        holder.calendarView.setOnPrevClick(new YearPrevClick(holder));
        holder.calendarView.setOnValueSelected(new YearValueSelected(holder));
    }

    @Override
    public int getItemCount() {
        // Page count rounds up. With the defaults, 200 years give 8 full pages and no remainder,
        // so 8; a span of 210 gives 8 full pages plus one partial, so 9.
        int count = maxYear - minYear;
        int fullPages = count / yearsPerPage;
        count %= yearsPerPage;
        fullPages += count == 0 ? 0 : 1;
        return fullPages;
    }
}
