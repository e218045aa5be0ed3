/*
 * Turns a copay amount into display text by trying the shared currency formatter first and, when
 * that returns null, falling back to a localized "price absent" string resource. The result is
 * never null.
 */
package app.drugsearch;

import android.content.Context;

import app.ui.DateFormatter;

import com.bpc.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter {
    public static final String formatPrice(Context context, Double copay) {
        Intrinsics.checkNotNullParameter(context, "context");
        String formatCurrency = DateFormatter.instance.formatCurrency(copay);
        if (formatCurrency == null) {
            String string = context.getString(R.string.drug_search_results_price_absence);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ch_results_price_absence)");
            return string;
        }
        return formatCurrency;
    }
}
