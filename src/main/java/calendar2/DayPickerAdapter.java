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

import g1.v_2;

import java.util.Locale;

/**
 * An adapter for the day picker widget.
 */
public final class DayPickerAdapter extends BaseCalendarAdapter {
    public boolean weekendsDisabled;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        pb.i_2.e(parent, "parent");
        Context context = parent.getContext();
        pb.i_2.d(context, "parent.context");
        // The month picker builds the same view class, with 1 as the last argument instead of 0.
        return new DayViewHolder(new DaysView(context, null, 2, 0), this);
    }

    @Override
    public tf.g_2 getDateAt(int position) {
        return tf.g_2.U(minYear, tf.j_2.JANUARY, 1).Z(position);
    }

    @Override
    public int getPageCount() {
        tf.g_2 zero = tf.g_2.U(minYear, tf.j_2.JANUARY, 1);
        // Counts MONTHS from January 1 of minYear to the selected date; a date in March of the
        // following year gives 14.
        return (int) xf.b_2.MONTHS.between(zero, state.date);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_base, int position) {
        pb.i_2.e(holder_base, "holder");
        DayViewHolder holder = (DayViewHolder) holder_base;
        // Both dimensions are -1, MATCH_PARENT, so each page fills its parent.
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(-1, -1);
        holder.calendarView.setLayoutParams(layoutParams);
        DaysView daysView = holder.calendarView;
        tf.g_2 visibleDate = tf.g_2.U(holder.adapter.minYear, tf.j_2.JANUARY, 1).Z(position);
        tf.g_2 selectedDate = holder.adapter.state.date;
        ub.a_2<tf.g_2> activeDateRange = holder.adapter.dateRange;
        boolean weekendsDisabled = holder.adapter.weekendsDisabled;

        // update title
        String titleText = vf.b_2.c("MMM yyyy", Locale.US).b(visibleDate);
        SpannableString titleSpannableText = new SpannableString(titleText);
        titleSpannableText.setSpan(new UnderlineSpan(), 0, titleSpannableText.length(), 0);
        daysView.titleView.setText(titleSpannableText);

        LocalDateStart:
        {
        }
        tf.g_2 currentDate = visibleDate.f0(1);
        // grid columns start on Sunday
        int startDayOfWeek = currentDate.get(xf.a_2.DAY_OF_WEEK) + 1;
        // A value of 7 becomes 8 and wraps to 1. A value of 3 gives 4, which leaves three blank
        // cells before the first day.
        if (startDayOfWeek > 7) startDayOfWeek = 1;

        // register actions
        daysView.titleView.setOnClickListener(new CalendarDaysNavClickListener(daysView, 0));
        daysView.prevButton.setOnClickListener(new CalendarDaysNavClickListener(daysView, 1));
        daysView.nextButton.setOnClickListener(new CalendarDaysNavClickListener(daysView, 2));

        // Holders are reused across positions, so old highlights are cleared before the cells are
        // rebound.
        daysView.clearSelection();

        int rows = daysView.getChildCount();
        // Children 0 and 1 are not filled; date cells start at child 2.
        for (int row = 2; row < rows; row++) {
            ViewGroup viewRow = (ViewGroup) v_2.a(daysView, row);
            int cells = viewRow.getChildCount();
            for (int index = 0; index < cells; index++) {
                // currentDate advances only on bound cells, so once its g differs from the page's
                // g, every remaining cell is blanked.
                if (currentDate.g == visibleDate.g && (row != 2 || index >= startDayOfWeek - 1)) {
                    int dayNumber = currentDate.h;
                    boolean isWeekend = e7.j_2.k(new tf.d_2[]{tf.d_2.SATURDAY, tf.d_2.SUNDAY})
                            .contains(currentDate.H());
                    String formattedDate = String.valueOf(dayNumber);
                    // A day is enabled only if dateRange.b accepts it and it is not a weekend day
                    // while weekendsDisabled is set.
                    daysView.bindItem(
                            dayNumber,
                            formattedDate,
                            (CalendarItemView) v_2.a(viewRow, index),
                            currentDate.B(selectedDate) == 0,
                            !(weekendsDisabled && isWeekend) && activeDateRange.b(currentDate)
                    );
                    currentDate = currentDate.Y(1);
                } else {
                    daysView.bindItem(-1, "", (CalendarItemView) v_2.a(viewRow, index), false, false);
                }
            }
        }

        daysView.setOnHeaderClick(new DayHeaderClick(holder));
        daysView.setOnNextClick(new DayNextClick(holder));
        daysView.setOnPrevClick(new DayPrevClick(holder));
        daysView.setOnValueSelected(new DayValueSelected(holder));
    }

    @Override
    public int getItemCount() {
        // Twelve pages per year, so the defaults give 2400 pages.
        return (maxYear - minYear) * 12;
    }
}
