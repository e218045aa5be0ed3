/*
 * Year-selection page: the constructor inflates the years layout into this table and caches its
 * title, previous and next views, and clearSelection unhighlights each item row after the first.
 * yearsPerPage, 25 by default, is stored here for callers to read and change.
 */
package calendar3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

public final class YearsView extends CalendarView2 {

    public final View nextButton;
    public final TextView titleView;
    public final View prevButton;
    /**
     * The setter stores any int, including zero or a negative, without checks.
     */
    public int yearsPerPage;


    public YearsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        this.yearsPerPage = 25;

        LayoutInflater.from(context)
                .inflate(R.layout.calendar_years_view, this);

        View title = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(R.id.title)");
        this.titleView = (TextView)title;

        View prev = findViewById(R.id.prev);
        Intrinsics.checkNotNullExpressionValue(prev, "findViewById(R.id.prev)");
        this.prevButton = prev;

        View next = findViewById(R.id.next);
        Intrinsics.checkNotNullExpressionValue(next, "findViewById(R.id.next)");
        this.nextButton = next;
    }

    @Override
    public void clearSelection() {
        // Every child from index 1 on must be a ViewGroup of CalendarItemView children, or the
        // casts throw; with 6 children, rows 1 to 5 are cleared.
        int childCount = getChildCount();
        // Rows of year items start after the first row
        for (int i = 1; i < childCount; i++) {
            ViewGroup row = (ViewGroup) ViewGroupKt.get(this, i);
            int rowChildCount = row.getChildCount();
            for (int j = 0; j < rowChildCount; j++) {
                ((CalendarItemView) ViewGroupKt.get(row, j)).setHighlighted(false);
            }
        }
    }

    public final int getYearsPerPage() {
        return yearsPerPage;
    }

    public final void setYearsPerPage(int yearsPerPage) {
        this.yearsPerPage = yearsPerPage;
    }
}
