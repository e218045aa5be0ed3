/*
 * Calendar page for days or months: the constructor inflates one of two layouts into this table
 * and caches its title, previous and next views, and clearSelection unhighlights every item row.
 * viewType decides both the layout and how many leading rows clearSelection skips, but the layout
 * is only chosen at construction.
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

public final class DaysView extends CalendarView2  {

    public static final int DEFAULT_INDEX = 0;
    public final View prevButton;
    public final View nextButton;
    public final TextView titleView;
    /**
     * Not final; changing it after construction switches clearSelection's row offset but leaves
     * the inflated layout as it was.
     */
    public int viewType;

    public DaysView(Context context, AttributeSet attrs, int viewType) {
        super(context, attrs);
        this.viewType = viewType;

        Intrinsics.checkNotNullParameter(context, "context");
        int layout = R.layout.calendar_days_view;
        // Only 1 picks the months layout; 0 and every other value keep the days layout.
        if(viewType == 1) {
            layout = R.layout.calendar_months_view;
        }
        LayoutInflater.from(context)
                .inflate(layout, this);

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

    public DaysView(Context context, AttributeSet attrs, int defStyleAttr, int viewType) {
       // Maps viewType 1 to 1 and anything else to 0 before delegating; for example 5 becomes 0
       // and gives the days layout.
       this(context, null, (viewType == 1) ? 1 : 0);
    }

    @Override
    public void clearSelection() {
        // Every child from the first item row onward must be a ViewGroup whose children are all
        // CalendarItemView, or the casts throw ClassCastException.
        switch (viewType) {
            case 0: {
                int childCount = getChildCount();
                // Rows of day items start after the first two rows
                for (int i = 2; i < childCount; i++) {
                    ViewGroup row = (ViewGroup) ViewGroupKt.get(this, i);
                    int rowChildCount = row.getChildCount();
                    for (int j = 0; j < rowChildCount; j++) {
                        ((CalendarItemView) ViewGroupKt.get(row, j)).setHighlighted(false);
                    }
                }
                break;
            }
            default: {
                int childCount = getChildCount();
                // Rows of month items start after the first row
                for (int i = 1; i < childCount; i++) {
                    ViewGroup row = (ViewGroup) ViewGroupKt.get(this, i);
                    int rowChildCount = row.getChildCount();
                    for (int j = 0; j < rowChildCount; j++) {
                        ((CalendarItemView) ViewGroupKt.get(row, j)).setHighlighted(false);
                    }
                }
            }
        }
    }
}
