/*
 * Binding setters that show a nullable Double on a TextView. setRoundedText formats it through
 * formatCurrency, and setDecimalText formats it through formatDecimal on a BigDecimal. A null
 * value sets null text on the view.
 */
package app.receipt;

import android.text.Spannable;
import android.widget.TextView;

import app.ui.ViewExtensionsKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewBindingKt {
    public static final void setRoundedText(TextView textView, Double d) {
        String str = "textView";
        Intrinsics.checkNotNullParameter(textView, str);
        textView.setText(d == null ? null : ViewExtensionsKt.formatCurrency(d.doubleValue()));
    }

    public static final void setDecimalText(TextView textView, Double d) {
        String str = "textView";
        Intrinsics.checkNotNullParameter(textView, str);
        Spannable spannable;
        if (d == null) {
            spannable = null;
        } else {
            // new BigDecimal(double) keeps the exact binary value: 0.1 becomes
            // 0.1000000000000000055511151231257827…, so formatDecimal receives that full
            // expansion.
            spannable = ViewExtensionsKt.formatDecimal(new BigDecimal(d.doubleValue()));
        }
        textView.setText(spannable);
    }
}
