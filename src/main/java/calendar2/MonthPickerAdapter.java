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

import g1.v_2;

import java.util.Locale;

/**
 * An adapter for the month picker widget.
 */
public final class MonthPickerAdapter extends BaseCalendarAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        pb.i_2.e(parent, "parent");
        Context context = parent.getContext();
        pb.i_2.d(context, "parent.context");
        // Same view class as the day picker, with 1 instead of 0 as the last argument.
        return new MonthViewHolder(new DaysView(context, null, 2, 1), this);
    }

    @Override
    public tf.g_2 getDateAt(int position) {
        return tf.g_2.U(minYear, tf.j_2.JANUARY, 1).b0(position);
    }

    @Override
    public int getPageCount() {
        // The page index is the selected date's f minus minYear; f 1950 with minYear 1900 gives
        // page 50.
        return state.date.f - minYear;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_base, int position) {
        pb.i_2.e(holder_base, "holder");
        MonthViewHolder holder = (MonthViewHolder) holder_base;
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(-1, -1);
        holder.calendarView.setLayoutParams(layoutParams);
        DaysView daysView = holder.calendarView;
        tf.g_2 visibleDate = tf.g_2.U(holder.adapter.minYear, tf.j_2.JANUARY, 1).b0(position);
        tf.g_2 selectedDate = holder.adapter.state.date;
        ub.a_2<tf.g_2> activeDateRange = holder.adapter.dateRange;

        // widen the active range to whole months
        ub.a_2<tf.g_2> enabledMonths = d7.a_2.x(
                activeDateRange.j().g0(1).f0(1),
                activeDateRange.k().g0(12).f0(28));
        // update title
        String titleText = String.valueOf(visibleDate.f);
        SpannableString titleSpannableText = new SpannableString(titleText);
        titleSpannableText.setSpan(new UnderlineSpan(), 0, titleSpannableText.length(), 0);
        daysView.titleView.setText(titleSpannableText);

        // register actions
        daysView.titleView.setOnClickListener(new DaysNavClickListener(daysView, 0));
        daysView.prevButton.setOnClickListener(new DaysNavClickListener(daysView, 1));
        daysView.nextButton.setOnClickListener(new DaysNavClickListener(daysView, 2));

        tf.g_2 currentDate = visibleDate.Y(0);
        // Clears highlights left over from the position this holder showed before.
        daysView.clearSelection();

        int rows = daysView.getChildCount();
        // Child 0 is skipped. Every cell in the later rows gets a value, and unlike the day grid,
        // no cell is left blank.
        for (int row = 1; row < rows; row++) {
            ViewGroup viewRow = (ViewGroup) v_2.a(daysView, row);
            int cells = viewRow.getChildCount();
            for (int cell = 0; cell < cells; cell++) {
                int month = currentDate.g;
                // Locale.US keeps the abbreviations independent of the device locale.
                String formattedDate = vf.b_2.c("MMM", Locale.US).b(currentDate);
                pb.i_2.d(formattedDate, "ofPattern(\"MMM\", Locale.US).format(currentDate)");
                // A cell is selected only when both g and f equal the selected date's, so the same
                // g under another f stays unselected.
                daysView.bindItem(
                        month,
                        formattedDate,
                        (CalendarItemView) v_2.a(viewRow, cell),
                        month == selectedDate.g && currentDate.f == selectedDate.f,
                        enabledMonths.b(currentDate)
                );
                currentDate = currentDate.Z(1);
            }
        }

        daysView.setOnHeaderClick(new MonthHeaderClick(holder));
        daysView.setOnNextClick(new MonthNextClick(holder));
        daysView.setOnPrevClick(new MonthPrevClick(holder));
        daysView.setOnValueSelected(new MonthValueSelected(holder));
    }

    @Override
    public int getItemCount() {
        // One page per year; the defaults give 200 pages.
        return maxYear - minYear;
    }
}
