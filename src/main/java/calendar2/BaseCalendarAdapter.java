package calendar2;

import androidx.recyclerview.widget.RecyclerView;

import calendar.SelectedDateHolder;

/**
 * A base adapter for the calendar view.
 */
public abstract class BaseCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * state.date is the selected date; every subclass derives its starting page and highlighted
     * cell from it.
     */
    public SelectedDateHolder state = new SelectedDateHolder();
    public ub.a_2<tf.g_2> dateRange = new ub.b_2<>(
            tf.g_2.R(),
            tf.g_2.R().b0(1));

    /**
     * Pages cover minYear up to but not including maxYear; the defaults give 200 years.
     */
    public int minYear = 1900;
    public int maxYear = 2100;

    /**
     * Must match the visibleDate that onBindViewHolder computes for the same position.
     */
    public abstract tf.g_2 getDateAt(int position);
    /**
     * Returns the adapter position of the page holding state.date, not a total number of pages.
     */
    public abstract int getPageCount();

    /**
     * No-op defaults let the holder callbacks invoke these fields without a null check.
     */
    public ob.a_2<db.o_2> headerClick = NoOpHeaderClick.INSTANCE;
    public ob.a_2<db.o_2> nextClick = NoOpNextClick.INSTANCE;
    public ob.a_2<db.o_2> prevClick = NoOpPrevClick.INSTANCE;
    public ob.l_2<? super Integer, db.o_2> valueSelected = NoOpValueSelected.INSTANCE;

    public final void setOnHeaderClick(ob.a_2<db.o_2> listener) {
        headerClick = listener;
    }

    public final void setOnValueSelected(ob.l_2<? super Integer, db.o_2> listener) {
        valueSelected = listener;
    }
}
