package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrador.fismobile.model.expense.EligibleExpense;

/**
 * One eligible expense: its title in the colour of its eligibility status, and the explanation
 * of the status where it has one.
 */
public final class EligibleExpenseView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    private final TextView titleView;
    private final TextView descriptionView;

    /** Bit 2 of mask drops attrs, bit 4 defStyleAttr and bit 8 defStyleRes. */
    public EligibleExpenseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? DEFAULT_VALUE : defStyleAttr, (mask & 8) != 0 ? DEFAULT_VALUE : defStyleRes);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        addView(titleView);
        addView(descriptionView);
    }

    public final void setItem(EligibleExpense item) {
        titleView.setText(item.getTitle());
        titleView.setTextColor(ContextCompat.getColor(getContext(), item.getColor()));
        Integer descriptionRes = item.getDescriptionRes();
        if (descriptionRes == null) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setText(descriptionRes);
            descriptionView.setVisibility(View.VISIBLE);
        }
    }
}
