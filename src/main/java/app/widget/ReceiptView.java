package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bpc.fismobile.R;

/**
 * One receipt of a claim: its date (day_text over year_text) beside the tappable receipt row
 * (receipt).
 */
public final class ReceiptView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    /** Bit 2 of mask drops attrs, bit 4 defStyleAttr and bit 8 defStyleRes. */
    public ReceiptView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? DEFAULT_VALUE : defStyleAttr, (mask & 8) != 0 ? DEFAULT_VALUE : defStyleRes);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_receipt, this, true);
    }
}
