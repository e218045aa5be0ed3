/*
 * Section header holder for the repayment activity list; it writes one section's date into the
 * binding's dateText.
 */
package app.repayment.ui;

import android.widget.TextView;

import databinding.AdapterRepaymentAccountActivityDateBinding;
import app.ui.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateHeaderViewHolder extends BaseRepaymentViewHolder {

    public final AdapterRepaymentAccountActivityDateBinding binding;

    public DateHeaderViewHolder(AdapterRepaymentAccountActivityDateBinding binding) {
        super(binding, null);
        this.binding = binding;
    }

    /**
     * A null date marks the catch-all section and shows the literal label "Other". Any other date
     * goes through DateFormats.dateFormat, and a null format result shows as an empty string.
     */
    public final void bindDate(Date date) {
        TextView textView = this.binding.dateText;
        String strFormat = "Other";
        if (date != null) {
            SimpleDateFormat headerFormat = DateFormats.headerFormat;
            String strFormat2 = DateFormats.dateFormat.format(date);
            strFormat = strFormat2 == null ? "" : strFormat2;
        }
        textView.setText(strFormat);
    }
}
