/*
 * Static binding helpers that set a row's status icon, frequency label and status caption and
 * colour from a BillPayStatus or FrequencyType. A null input clears the icon, hides the frequency
 * label, or falls back to black text; none of them throws for a null status or frequency.
 */
package billpay.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.billpay.BillPayStatus;
import com.zenrador.fismobile.model.payment.FrequencyType;

import kotlin.jvm.internal.Intrinsics;

public final class BillPayViewBindingsKt {

    public static final void bindStatusIcon(ImageView imageView, BillPayStatus billPayStatus) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        // A null status clears the image. Otherwise the status's drawable resource is loaded
        // through the view's own context.
        imageView.setImageDrawable(billPayStatus == null ? null : androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), billPayStatus.getStatusIcon()));
    }

    public static final void bindFrequencyText(TextView textView, FrequencyType frequencyType) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // Null, ALL and NONE have no occurrence label, so the view is hidden: 8 is View.GONE, and
        // 0 below is View.VISIBLE.
        if (frequencyType == null || frequencyType == FrequencyType.ALL || frequencyType == FrequencyType.NONE) {
            textView.setVisibility(8);
            return;
        }
        textView.setVisibility(0);
        Context context = textView.getContext();
        int textRes;
        switch (frequencyType) {
            case DAILY:
                textRes = R.string.bill_pay_payment_occurrence_daily;
                break;

            case WEEKLY:
                textRes = R.string.bill_pay_payment_occurrence_weekly;
                break;

            case MONTHLY:
                textRes = R.string.bill_pay_payment_occurrence_monthly;
                break;

            case QUARTERLY:
                textRes = R.string.bill_pay_payment_occurrence_quarterly;
                break;

            case YEARLY:
                textRes = R.string.bill_pay_payment_occurrence_yearly;
                break;

            case BIMONTHLY:
                textRes = R.string.bill_pay_payment_occurrence_bimonthly;
                break;

            case SEMIMONTHLY:
                textRes = R.string.bill_pay_payment_occurrence_semimonthly;
                break;

            case BIWEEKLY:
                textRes = R.string.bill_pay_payment_occurrence_biweekly;
                break;

            case ONCE:
                textRes = R.string.bill_pay_payment_occurrence_once;
                break;

            // Any other enum value gets the empty string resource while the view stays visible.
            default:
                textRes = R.string.empty;
                break;
        }
        textView.setText(context.getString(textRes));
    }

    public static final void bindStatusText(TextView textView, BillPayStatus billPayStatus) {
        Intrinsics.checkNotNullParameter(textView, "view");

        // With a null status the colour falls back to black and the text is left as it was, so the
        // view keeps whatever caption it last showed.
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), billPayStatus == null ? R.color.black : billPayStatus.getStickerColor()));
        if (billPayStatus != null) textView.setText(billPayStatus.getStatusCaption());
    }
}
